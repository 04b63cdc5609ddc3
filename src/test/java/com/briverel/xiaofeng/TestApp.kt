package com.briverel.xiaofeng

import android.content.Context
import java.io.File
import java.net.JarURLConnection

/**
 * The app as Robolectric hosts it. On a device ARouter finds its route classes by scanning the APK's dex files on the
 * first start and keeps their names in its route cache; Robolectric has no dex files, so the cache is filled here
 * from the route classes that kapt generated on the class path, and ARouter.init reads it as on any later start.
 */
class TestApp : App() {

    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routeClasses())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        super.onCreate()
    }

    private fun routeClasses(): Set<String> {
        val pkg = "com/alibaba/android/arouter/routes"
        val names = mutableSetOf<String>()
        for (url in javaClass.classLoader!!.getResources(pkg)) {
            if (url.protocol == "jar") {
                (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                    .map { it.name }.filter { it.startsWith("$pkg/") }.forEach { names.add(it.substringAfterLast('/')) }
            } else {
                File(url.toURI()).list()?.let { names.addAll(it) }
            }
        }
        return names.filter { Regex("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class").matches(it) }
            .map { pkg.replace('/', '.') + "." + it.removeSuffix(".class") }.toSet()
    }
}
