/*
 * Copies bundled assets to storage: a single database file into Config.path, or a whole asset
 * folder recursively. The single-file path checks the size of an existing copy on the calling
 * thread. It then runs the stream copy on an AsyncTask and deletes the target if the copy fails.
 * The folder path runs synchronously and tells files from folders by whether an entry opens as a
 * stream.
 */
package com.prisavel.base.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.prisavel.base.Config;
import com.prisavel.base.base.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetHelper {
  public static String getDatabaseFilepath () {
    return Config.path;
  }

  private static String getDatabaseFile (String dbname) {
    // Plain concatenation, so Config.path must already end with a separator.
    return getDatabaseFilepath() + dbname;
  }

  public static void doCopy (final String dbname) {
    final String apath = getDatabaseFile(dbname);
    File file = new File(apath);
    if (file.exists()) {
      // Example: 2,000,000 bytes is about 1.91 MB, so the copy is kept; 1,000,000 bytes is about
      // 0.95 MB, so it is deleted and copied again.
      float mb = file.length() / 1024f / 1024f;
      if (mb > 1.5f) {
        return;
      } else {
        file.delete();
      }
    }
    // Returns before the copy finishes; the AsyncTask does the I/O off the calling thread.
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground (Void... params) {
        String apath1 = getDatabaseFile(dbname);
        // A failed copy leaves no partial file behind.
        if (!doCopy(dbname, apath1)) {
          new File(apath1).delete();
        }
        return null;
      }
    }.execute(new Void[0]);
  }

  /**
   * apath names the asset to read and bpath the destination file; returns false on any exception,
   * after closing whatever was opened.
   */
  private static boolean doCopy (String apath, String bpath) {
    InputStream is = null;
    OutputStream os = null;
    try {
      is = BaseApplication.app.getAssets().open(apath);
      os = new FileOutputStream(bpath);
      byte[] buffer = new byte[1024];
      int len;
      while ((len = is.read(buffer)) > 0) {
        os.write(buffer, 0, len);
      }
      is.close();
      os.close();
    } catch (Exception e) {
      e.printStackTrace();
      try {
        if (is != null) {
          is.close();
        }
        if (os != null) {
          os.close();
        }
      } catch (Exception ee) {
        ee.printStackTrace();
      }
      return false;
    }
    return true;
  }

  /**
   * Instance method, unlike the rest. An empty rootName means the asset root. targetPath must
   * already exist, because subfolders are made with mkdir, which creates one level only.
   */
  public void doCopy (Context c, String rootName, String targetPath) throws IOException {
    //得到assets下的所有资源
    String[] allFileNames = c.getAssets().list(rootName);
    for (String fileName : allFileNames) {
      //拼接出到外部存储的路径
      String outFileName = targetPath + File.separator + fileName;
      //拼接出读取assets下的路径
      String inFileName = rootName + File.separator + fileName;
      // At the asset root, entry paths have no leading separator.
      if (rootName.equals("")) inFileName = fileName;
      InputStream inputStream = null;
      OutputStream outputStream = null;
      try {
        //用open（路径名）得到流赋给输入流
        //如果这个文件能够打开则说明这是个文件，而不是文件夹
        inputStream = c.getAssets().open(inFileName);
        outputStream = new FileOutputStream(outFileName);

        //调用复制文件的方法将输入流复制到输出流
        copyAndClose(inputStream, outputStream);
      } catch (IOException e) {
        // A non-null input stream means the entry is a file and writing it failed, so both streams
        // are closed and the exception goes to the caller; otherwise the entry is treated as a
        // folder.
        if (inputStream != null) {
          closeQuietly(inputStream);
          closeQuietly(outputStream);
          throw e;
        }
        e.printStackTrace();
        //不能打开则表示是文件夹
        //创建这个文件夹
        File file = new File(outFileName);
        file.mkdir();
        //递归复制Assets内部（inFileName文件夹内部）的文件
        doCopy(c, inFileName, outFileName);
      }
    }
  }

  /**
   * Close errors are printed and swallowed, so a failed close of one stream does not stop the
   * other from being closed.
   */
  private static void closeQuietly (OutputStream out) {
    if (out != null) {
      try {
        out.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 关闭此流
   */
  private static void closeQuietly (InputStream in) {
    if (in != null) {
      try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 复制并关闭流
   */
  private static void copyAndClose (InputStream in, OutputStream out) throws IOException {
    // If copy throws, the streams stay open here; the caller's catch closes them.
    copy(in, out);
    closeQuietly(in);
    closeQuietly(out);
  }

  /**
   * 复制
   */
  private static void copy (InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[1024];
    int read;

    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }
}
