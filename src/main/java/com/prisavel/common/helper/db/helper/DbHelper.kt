/*
 * Creates the greenDAO database and its DaoSession on the first call to getDaoSession, and returns
 * that same session on every later call. The lazy block opens the database file at schema version
 * 1 and registers only SearchModelDao in the session.
 */
package com.prisavel.common.helper.db.helper

import com.prisavel.base.base.application.BaseApplication
import com.prisavel.common.helper.db.DaoSession
import com.prisavel.common.helper.db.SearchModelDao
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/**
 * Opens the app's greenDAO database on first use and hands out its one session.
 */
object DbHelper {

    private val session by lazy {
        val db = object : DatabaseOpenHelper(BaseApplication.app, "xiaofeng.db", 1) {
            override fun onCreate(db: Database) {
                // The false flag creates the table without IF NOT EXISTS. That is enough here,
                // because onCreate runs only when the file is new.
                SearchModelDao.createTable(db, false)
            }
        }.writableDb
        DaoSession(
            db, IdentityScopeType.Session,
            mapOf<Class<out AbstractDao<*, *>>, DaoConfig>(SearchModelDao::class.java to DaoConfig(db, SearchModelDao::class.java))
        )
    }

    fun getDaoSession(): DaoSession = session
}
