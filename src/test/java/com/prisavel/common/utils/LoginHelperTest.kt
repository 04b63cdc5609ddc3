/*
 * Logs a user in through StandIn, clears the in-memory Config flags, then calls initLogin. This
 * shows that LoginHelper rebuilds the user and the token from what it stored. After logout,
 * initLogin restores nothing, so the stored copy is gone too. tearDown logs out before stopping
 * StandIn, so no login carries into the next test.
 */
package com.prisavel.common.utils

import com.briverel.xiaofeng.StandIn
import com.prisavel.base.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login state every job that needs a user rests on: set on login, read back on the next start, cleared on logout. */
@RunWith(RobolectricTestRunner::class)
class LoginHelperTest {
    private val standIn = StandIn()

    @After
    fun tearDown() {
        LoginHelper.get().logout()
        standIn.stop()
    }

    @Test
    fun loginIsStoredRestoredOnStartAndClearedOnLogout() {
        val user = standIn.login("13800000002")
        assertTrue(Config.isLogin)
        assertFalse(user.token.isNullOrEmpty())
        assertEquals(user.token, Config.token)

        Config.isLogin = false
        Config.token = ""
        LoginHelper.get().initLogin()
        val restored = LoginHelper.get().user!!
        // assertNotSame shows that the user is read back as a new object, not the one kept from
        // login.
        assertNotSame(user, restored)
        assertTrue(Config.isLogin)
        assertEquals(user.token, Config.token)
        assertEquals("13800000002", restored.userInfo?.mobile)

        LoginHelper.get().logout()
        assertFalse(Config.isLogin)
        assertEquals("", Config.token)
        assertNull(LoginHelper.get().user)
        LoginHelper.get().initLogin()
        assertFalse(Config.isLogin)
        assertNull(LoginHelper.get().user)
    }
}
