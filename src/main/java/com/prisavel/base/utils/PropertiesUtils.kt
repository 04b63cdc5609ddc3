/*
 * Loads the bundled config.properties asset into a new Properties object and returns it, or prints
 * the stack trace and returns null if opening or parsing fails.
 */
package com.prisavel.base.utils

import com.prisavel.base.base.application.BaseApplication
import java.util.Properties

object PropertiesUtils {

    fun getProperties(): Properties? {
        val properties = Properties()
        try {
            val assetManager = BaseApplication.app.assets
            assetManager.open("config.properties").use { inputStream ->
                properties.load(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return properties
    }
}
