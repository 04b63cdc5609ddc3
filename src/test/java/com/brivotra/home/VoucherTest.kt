package com.brivotra.home

import android.content.Intent
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyPawnDetAct
import com.brivotra.home.activity.VoucherAct
import com.brivotra.home.activity.VoucherDetailAct
import com.prisavel.base.Config
import com.prisavel.base.ui.activity.PreviewFileAct
import com.prisavel.base.utils.MyFileUtils
import com.prisavel.base.webview.WebParam
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import java.io.File
import java.net.URL

/**
 * A ticket's vouchers, and the preview of a voucher served as a file. A class of its own: Config.path is fixed
 * at its first use in a process, so it must be this test's folder, the one the FileProvider shares from.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class VoucherTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun ticketOpensItsVouchersAsPageAndAsFile() {
        MyFileUtils.createFileUri() // as the splash does at the app's start
        val list = openPawnList(standIn)
        list.tap("服务单号：DD2023050001")
        val detail = open<MyPawnDetAct>()
        waitFor { detail.shows("续当凭证") }
        detail.tap("当票")
        val vouchers = open<VoucherAct>()
        waitFor { vouchers.shows("电子凭证") && vouchers.shows("金融凭证") }
        vouchers.tap("电子凭证")
        val page = nextIntent()
        assertTrue(page.component!!.className.endsWith("VoucherDetailAct"))
        assertEquals(standIn.server.baseUrl() + "page/voucher", page.getParcelableExtra<WebParam>("model")!!.url)
        val voucher = open<VoucherDetailAct>(page)
        waitFor { voucher.shows("去签约") }
        Thread.sleep(350)
        voucher.tap("去签约")
        signIn(nextIntent())
        voucher.comeBack()
        waitFor { voucher.isFinishing }

        // The file is downloaded and, with no X5 core to read it, offered to another app.
        Thread.sleep(350)
        vouchers.tap("金融凭证")
        val preview = open<PreviewFileAct>()
        waitFor { preview.shows("用其他应用打开") }
        assertArrayEquals(URL(standIn.server.baseUrl() + "files/voucher.pdf").readBytes(), File(Config.path, "金融凭证.pdf").readBytes())
        Thread.sleep(350)
        preview.tap("用其他应用打开")
        val open = nextIntent()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
    }
}
