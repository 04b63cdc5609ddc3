/*
 * Opens TopicDetailAct both from a message and from a bare topic id, against the StandIn server.
 * The first test fetches the message list through MessageVM and passes the first message's id with
 * topic 31. It reports the web page as loaded by hand, then asks CommonViewModel for the message
 * status to see that reading the topic marked the messages read. The server reports topic 33 as
 * ended.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import com.brivotra.home.viewmodel.MessageVM
import com.briverel.xiaofeng.StandIn
import com.prisavel.common.model.MessageStatusModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.opened
import com.xiaofeng.home.shows
import com.xiaofeng.home.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A topic from a message shows its page and goods and marks the message read; an ended topic says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class TopicDetailTest {
    private val standIn = StandIn()
    private val from = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun topicShowsGoodsAndReadsTheMessage() {
        standIn.login()
        val messages = MessageVM()
        messages.getMessageList(1, 1)
        // The list value stays null until the request answers, so the id is read only after this
        // wait.
        StandIn.waitUntil { messages.mMessageListInfo.value != null }
        TopicDetailAct.start(from, 31, messages.mMessageListInfo.value!![0].id)
        val act = opened(TopicDetailAct::class.java)
        // The page is reported loaded before waiting on goods, so the screen sees a finished page
        // first.
        pageLoads(act)
        waitFor(act) { act.shows("劳力士 潜航者 116610LN 黑水鬼 腕表") }
        assertTrue(act.shows("夏日腕表节") && act.shows("欧米茄 超霸 登月 手动机械 腕表"))
        var status: MessageStatusModel? = null
        CommonViewModel().getMessageStatus { status = it }
        StandIn.waitUntil { status != null }
        // Compared with true, so a null flag fails the check like false.
        assertTrue(status!!.readAllActive == true)
    }

    /** Robolectric's WebView loads nothing: the page is reported loaded as the engine would. */
    private fun pageLoads(act: Activity) {
        var web: WebView? = null
        // Waits until the WebView exists and the screen has set its WebViewClient, because
        // onPageFinished is called on that client.
        StandIn.waitUntil { web = act.window.decorView.find(); web != null && shadowOf(web).webViewClient != null }
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null.
     */
    private fun View.find(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
        else -> null
    }

    @Test
    fun endedTopicShowsTheServerMessage() {
        standIn.login()
        TopicDetailAct.start(from, 33)
        val act = opened(TopicDetailAct::class.java)
        // Works without logging a message id, since only the topic number is passed.
        waitFor(act) { act.shows("活动已结束") }
    }
}
