/*
 * Factory handed to the picture selector library that supplies its helper engines and listeners.
 * It returns a Glide-based image loader. Its layout listener maps every request to the
 * adapter_empty_data layout, and its result listener only writes log lines. Each of the other
 * factory methods returns null, so no engine of those kinds comes from this class.
 */
package com.prisavel.common.utils.picture_selector;

import android.util.Log;

import com.prisavel.common.R;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

//图片选择
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    /**
     * Tag shared by both log calls in the result listener.
     */
    private static final String TAG = PictureSelectorEngineImp.class.getSimpleName();

    @Override
    public ImageEngine createImageLoaderEngine() {
        // Image loading is delegated to GlideEngine.createGlideEngine().
        return GlideEngine.createGlideEngine();
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        // Returns null, as do the other factory methods that follow, apart from the layout and
        // result listeners.
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        //注入自定义布局
        return (context, source) -> R.layout.adapter_empty_data;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // A new listener object is built on each call, so callers do not share one instance.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the number of picked items is logged; the media list itself is not passed
                // on from here, and a null list would throw on size().
                Log.i(TAG, "onResult:" + result.size());
            }

            @Override
            public void onCancel() {
                // Cancelling only writes a log line; nothing else reacts to it here.
                Log.i(TAG, "PictureSelector onCancel");
            }
        };
    }
}
