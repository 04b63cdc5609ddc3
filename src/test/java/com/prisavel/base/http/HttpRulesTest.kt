/*
 * Exercises the HTTP layer without a network. SignUtil headers are recomputed by hand, and an
 * UpFileParam body is written twice into okio buffers. BaseModel answers are pushed through
 * ResultObservableTransformer into a ReqSubscriber. outcomes records onSuccess calls and events
 * records every RxBus Message, so each test can tell the success, toast and logout paths apart.
 */
package com.prisavel.base.http

import android.os.Looper
import com.prisavel.base.http.compose.ResultObservableTransformer
import com.prisavel.base.http.upload.UpFileParam
import com.prisavel.base.rxbus.Message
import com.prisavel.base.rxbus.RxBus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/** The rules every server call rests on: request signing, upload bodies, the answer envelope and paging, and the session codes. */
@RunWith(RobolectricTestRunner::class)
class HttpRulesTest {

    data class Item(val id: Int?, val name: String?)

    private val events = mutableListOf<Message>()
    private val outcomes = mutableListOf<String>()

    @Before
    fun setUp() {
        /**
         * With io mapped to the trampoline, io work in the transformer runs on the test thread.
         * reset() in tearDown undoes this for other tests.
         */
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxBus.get().toFlowable(Message::class.java).subscribe { events.add(it) }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun <T> deliver(answer: BaseModel, subscriber: ReqSubscriber<T>) {
        Observable.just(answer).compose(ResultObservableTransformer(subscriber)).subscribe(subscriber)
        // Results posted to the main thread run only when the Robolectric main looper is idled, so
        // asserts come after this.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inner class Items : ReqSubscriber<List<Item>>() {
        override fun onSuccess(data: List<Item>?) {
            outcomes.add("success ${data?.map { it.name }}")
        }
    }

    @Test
    fun signHeaderHoldsMd5OfSortedParametersHeaderFieldsAndAppKey() {
        val params = Params(1).put("b", "2").put("a", "1").put("c", "")
        val headers = SignUtil.getSignHeaders("front/mob/goods/detail", params)
        // X-Xf-Sign holds semicolon-separated key=value pairs. Splitting at the first '=' keeps
        // any value that contains '='.
        val fields = (headers["X-Xf-Sign"] as String).split(";").associate { it.substringBefore("=") to it.substringAfter("=") }
        // The expected string lists parameters in key order and leaves out the empty c, then
        // appends the header fields and the app key, giving a=1&b=2&xfAppId=…. Its MD5 as 32 hex
        // digits must equal xfSign in lower case.
        val signed = "a=1&b=2&xfAppId=${fields["xfAppId"]}&xfAppKey=YOUR_XF_APP_KEY&xfNonce=${fields["xfNonce"]}" +
            "&xfTimestamp=${fields["xfTimestamp"]}&xfVersion=V1"
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.toByteArray())))
        assertEquals(md5, fields["xfSign"]!!.lowercase())
        assertEquals("MD5", fields["xfSignType"])
        assertEquals("V1", headers["X-Version"])
        assertEquals(6, fields["xfNonce"]!!.length)
        // A full URL to the upload address gets no sign headers at all.
        assertTrue(SignUtil.getSignHeaders("http://127.0.0.1/front/common/storage/upload", Params(1)).isEmpty())
    }

    @Test
    fun uploadBodyIsWrittenWholeAgainWhenARequestIsRetried() {
        val file = File.createTempFile("pic", ".png").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val body = UpFileParam().putFile("file", "a.png", file.path).map.values.single()!!
        // The same body is written a second time, as a retry would do; the second copy must still
        // hold all 1000 bytes.
        val first = Buffer().also { body.writeTo(it) }
        val retry = Buffer().also { body.writeTo(it) }
        assertEquals(1000L, first.size)
        assertEquals(file.readBytes().toList(), retry.readByteArray().toList())
    }

    @Test
    fun pagedAnswerIsReadFromItsListField() {
        val page = mapOf("total" to 2, "list" to listOf(mapOf("id" to 1, "name" to "a"), mapOf("id" to 2, "name" to "b")))
        // setPage makes the subscriber read the items from the page's list field, not from the
        // page map itself.
        deliver(BaseModel(0, page, null), Items().setPage())
        assertEquals(listOf("success [a, b]"), outcomes)
    }

    @Test
    fun successWithoutDataReachesOnSuccessWithNull() {
        deliver(BaseModel(0, null, null), Items())
        assertEquals(listOf("success null"), outcomes)
    }

    @Test
    fun failureShowsTheServerMessageWhenAsked() {
        deliver(BaseModel(402, null, "手机号格式错误"), Items().setYesToast())
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        assertTrue(outcomes.isEmpty())
        assertTrue(events.isEmpty())
    }

    @Test
    fun sessionCodesPostTheLogoutEvents() {
        deliver(BaseModel(10001, null, "请登录"), Items().setYesToast())
        deliver(BaseModel(10004, null, "已在别处登录"), Items())
        // Codes 10001 and 10004 each post one Message, with codes 1 and 24 and value 1. No toast
        // is shown, even though the first answer asked for one.
        assertEquals(listOf(1 to 1, 24 to 1), events.map { it.code to it.value })
        assertTrue(ShadowToast.shownToastCount() == 0)
    }
}
