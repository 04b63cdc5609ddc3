/*
 * Holds app-wide static state and settings: the login flag and token, a foreground flag, the page
 * size for paged requests, and storage paths under the app's external files directory.
 */
package com.prisavel.base;

import com.prisavel.base.base.application.BaseApplication;

import java.io.File;

/**
 * Description:配置文件
 */
public class Config {
    public static boolean isLogin = false;//用户是否登录
    public static String token = "";//用户token

    public static boolean isFront;//app是否在前台
    public static final int PAGE_SIZE = 10;//每次请求一页10条

    public static final String FOLDER_NAME = "xiaofeng";
    /**
     * Computed once, when Config is first initialized, by calling getBasePath(), so
     * BaseApplication.app must already be set by then; with base "/x" this gives "/x/xiaofeng".
     */
    public static final String BASE_PATH = getBasePath() + File.separator + FOLDER_NAME;
    public final static String PATH_DOWNLOAD = "/download";
    /**
     * PATH_DOWNLOAD already starts with "/", so no separator is added; with base "/x" this gives
     * "/x/xiaofeng/download".
     */
    public final static String path = getBasePath() + File.separator + FOLDER_NAME + PATH_DOWNLOAD;

    public static String getBasePath(){
        return BaseApplication.app.getExternalFilesDir(null).getAbsolutePath();
    }
}
