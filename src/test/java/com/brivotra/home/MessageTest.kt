package com.brivotra.home

import android.view.View
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MessageAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/** Messages from the Mine tab's bell, reading them and the unread dot. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class MessageTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    private fun status() = call(standIn, "front/common/message/status").asJsonObject

    private fun openMessages(): Pair<View, MessageAct> {
        standIn.login()
        val (_, mine) = openMine()
        mine.findViewById<View>(R.id.vAppBarWidget).findViewById<View>(R.id.vIvRight).performClick()
        val messages = open<MessageAct>()
        waitFor { messages.shows("夏日腕表节开幕") }
        return mine to messages
    }

    @Test
    fun readingAllOfBothTabsTakesTheMineDotAway() {
        val (mine, messages) = openMessages()
        val dot = mine.findViewById<View>(R.id.vSvRead)
        waitFor { dot.visibility == View.VISIBLE }
        Thread.sleep(1100)
        messages.tap("全部已读")
        waitFor { status()["readAllActive"].asBoolean }
        assertEquals(false, status()["readAllSystem"].asBoolean)
        assertEquals(View.VISIBLE, dot.visibility)
        // The app posts its read event (17) when it takes the read-all's answer, which hides the tab's dot; RxBus keeps
        // one event of a code a second, so the system tab's read waits a second from there.
        waitFor { messages.window.decorView.cell<View>("活动消息", R.id.vRead).visibility != View.VISIBLE }
        Thread.sleep(1100)
        messages.findViewById<View>(R.id.vIndicator).tap("系统消息")
        waitFor(30_000) { messages.frame(); messages.shows("欢迎加入小丰") }
        waitFor { status()["readAllSystem"].asBoolean }
        waitFor { dot.visibility != View.VISIBLE }
    }

    @Test
    fun readingAnActivityMessageOpensItsTopic() {
        val (_, messages) = openMessages()
        messages.tap("夏日腕表节开幕")
        val topic = nextIntent()
        assertTrue(topic.component!!.className.endsWith("TopicDetailAct"))
        assertEquals(31, topic.getIntExtra("id", -1))
        assertTrue(status()["readAllActive"].asBoolean)
    }
}
