/*
 * Stand-in for in.nerd_is.demos.operator_name.NetworkOperator, a small library no reachable
 * registry serves: names the mobile operator from its MCC * 100 + MNC code (China, MCC 460).
 */
package `in`.nerd_is.demos.operator_name

enum class NetworkOperator(private vararg val codes: Int) {
    CHINA_MOBILE(46000, 46002, 46004, 46007, 46008, 46020),
    CHINA_UNICOM(46001, 46006, 46009),
    CHINA_TELECOM(46003, 46005, 46011),
    CHINA_BROADNET(46015),
    UNKNOWN;

    companion object {
        fun from(code: Int) = values().firstOrNull { code in it.codes } ?: UNKNOWN
    }
}
