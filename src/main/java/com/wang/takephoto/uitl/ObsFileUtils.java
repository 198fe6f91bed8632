/*
 * Uploads local files to an OBS bucket and turns object keys into full remote URLs. A caller gets
 * the lazily created singleton and calls uploadSingleFile with file paths and a four-element
 * credential array. A background task walks the paths in order and builds each object key with
 * getFileName, which combines getFileDir, getYear, getMonth, a padded timestamp and the file
 * extension. It sends each file as a one-part multipart upload and maps the returned key through
 * getFileRemotePath. Results and errors reach the caller only through the callback, on the pool
 * thread, and each generated key passes through the static objectKey field.
 */
package com.wang.takephoto.uitl;

import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.UploadPartResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ObsFileUtils {
    /**
     * Prefix that getFileRemotePath puts before bare object keys; its trailing slash means keys
     * are appended with no separator.
     */
    private static final String REMOTE_FILE_PATH_DOMAIN = "https://storage-bucket.example/";
    /**
     * 单例
     */
    private static ObsFileUtils sInstance;
    /**
     * Target length of the random-letter-plus-timestamp part of generated names.
     */
    private static final int FILE_NAME_MAX_LENGTH = 15;
    /**
     * Monitor used only for getInstance's creation step.
     */
    private static final Object LOCK_INSTANCE = new Object();
    /**
     * 接口类型：0生产；1开发；2测试
     */
    private int netType = 0;

    private ObsFileUtils() {
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static ObsFileUtils getInstance() {
        if (sInstance == null) {
            synchronized (LOCK_INSTANCE) {
                if (sInstance == null) {
                    sInstance = new ObsFileUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取文件远程服务器路径
     *
     * @param filePath 对象键或者完整的远程路径
     * @return 完整的远程文件路径
     */
    public String getFileRemotePath(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // Any value starting with "http", https included, is returned unchanged, so passing a
        // result through twice does not add the prefix again.
        if (filePath.startsWith("http")) {
            return filePath;
        }
        // For example, key "dev/a.jpg" becomes the domain prefix followed by "dev/a.jpg".
        return TextUtils.concat(REMOTE_FILE_PATH_DOMAIN, filePath).toString();
    }

    /**
     * 根据接口类型，获取文件路径目录
     *
     * @return produce:生产 dev:开发 test:测试
     */
    public String getFileDir() {
        // Any netType other than 0 or 1 falls through to the test folder.
        if (netType == 0) {
            return "produce/";
        } else if (netType == 1) {//开发
            return "dev/";
        } else {//测试
            return "test/";
        }
    }

    /**
     * 获取文件名
     *
     * @param filePath 文件路径【本地路径或网络路径】
     * @return 包含文件夹(已生产、开发、测试区分)的文件名
     */
    private String getFileName(String filePath) {
        StringBuilder builder = new StringBuilder();
        builder.append(System.currentTimeMillis());
        // A 13-digit millisecond value gives difference 2, so two letters are prepended to reach
        // 15 characters; at 15 or more digits nothing is added.
        int difference = FILE_NAME_MAX_LENGTH - builder.length();
        if (difference > 0) {
            for (int i = 0; i < difference; i++) {
                // 97 plus a value in [0, 26) truncates to a code from 'a' to 'z'.
                builder.insert(0, (char) (97 + (Math.random() * 26)));
            }
        }

        // A null or empty path returns only the padded timestamp. Otherwise, with netType 0,
        // "/sdcard/a.jpg" becomes "produce/" + year + "/" + month + "/" + letters + millis +
        // ".jpg". A path without a dot makes substring(-1) throw, and the upload loop reports that
        // through onFailure.
        if (!TextUtils.isEmpty(filePath)) {
            builder.insert(0, getFileDir() + getYear() + "/" + getMonth() + "/")
                    .append(filePath.substring(filePath.lastIndexOf(".")));
        }
        return builder.toString();
    }

    /**
     * 当前上传文件的对象键
     */
    private static String objectKey = "";

    public interface OnSingleFileUploadCallback {
        /**
         * 上传成功回调
         *
         * @param remoteFilePath file服务器文件路径
         */
        void onSuccess(String remoteFilePath);

        /**
         * 上传失败回调
         *
         * @param msg 失败提示文字
         */
        void onFailure(String msg);
    }

    public interface OnMultipartFileUploadCallback {
        /**
         * 上传成功回调
         *
         * @param remoteFilePaths file服务器文件路径
         */
        void onSuccess(List<String> remoteFilePaths);

        /**
         * 上传失败回调
         *
         * @param msg 失败提示文字
         */
        void onFailure(String msg);
    }


    /**
     * 文件上传
     *
     * @param filePaths 本地文件路径
     * @param strings 依次为 ACCESS_KEY、SECRET_ACCESS_KEY、END_POINT、BUCKET_NAME
     * @param onMultipartFileUploadCallback 文件上传成功或失败的回调
     */
    public void uploadSingleFile(ArrayList<String> filePaths, String[] strings, final OnMultipartFileUploadCallback onMultipartFileUploadCallback) {
        // This failure is reported synchronously on the caller's thread, before any pool exists.
        // The strings array needs at least four entries, or the reads below throw before any
        // callback.
        if (filePaths == null || filePaths.isEmpty()) {
            onMultipartFileUploadCallback.onFailure("文件为空");
            return;
        }

        // AK/SK、OBS服务终端节点和桶名
        final String ak = strings[0];
        final String sk = strings[1];
        final String endPoint = strings[2];
        final String bucketName = strings[3];
        // Only one task is submitted to this pool, so the files of one call upload one after
        // another on a single thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                4, // 核心线程数
                4, // 最大线程数
                0L, // 空闲线程的存活时间
                TimeUnit.MILLISECONDS, // 存活时间单位
                new LinkedBlockingDeque<Runnable>(10) // 任务队列
        );
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> photo = new ArrayList<>();
                for (String filePath : filePaths) {
                    // Each file gets a fresh key, and every request below for this file reads it
                    // back from the static field.
                    objectKey = ObsFileUtils.this.getFileName(filePath);
                    // A new client with a 30 s socket timeout and a 10 s connect timeout is built
                    // per file and closed in finally.
                    ObsConfiguration config = new ObsConfiguration();
                    config.setSocketTimeout(30000);
                    config.setConnectionTimeout(10000);
                    config.setEndPoint(endPoint);
                    ObsClient obsClient = new ObsClient(ak, sk, config);

                    try {
                        InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest();
                        request.setBucketName(bucketName);
                        request.setObjectKey(objectKey);
                        // The upload id returned here ties together the single part sent next and
                        // the completion request.
                        InitiateMultipartUploadResult result = obsClient.initiateMultipartUpload(request);
                        // 进行段落上传
                        UploadPartResult uploadPartResult = obsClient.uploadPart(bucketName, objectKey, result.getUploadId(), 1, new FileInputStream(new File(filePath)));
                        CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest();
                        completeMultipartUploadRequest.setBucketName(bucketName);
                        completeMultipartUploadRequest.setObjectKey(objectKey);
                        completeMultipartUploadRequest.setUploadId(result.getUploadId());
                        PartEtag partEtag = new PartEtag();
                        partEtag.setPartNumber(uploadPartResult.getPartNumber());
                        partEtag.seteTag(uploadPartResult.getEtag());
                        // Completion lists the parts to join; the one part is identified by its
                        // number and the ETag returned from uploadPart.
                        completeMultipartUploadRequest.getPartEtag().add(partEtag);
                        CompleteMultipartUploadResult completeMultipartUploadResult = obsClient.completeMultipartUpload(completeMultipartUploadRequest);
                        // The URL is built from the key in the completion result, not from the
                        // local field.
                        photo.add(ObsFileUtils.this.getFileRemotePath(completeMultipartUploadResult.getObjectKey()));
                        // A failed file adds nothing to photo, so the sizes match only after every
                        // file succeeds; onSuccess then fires once, after the last file, and never
                        // if any file failed.
                        if (filePaths.size() == photo.size()) {
                            onMultipartFileUploadCallback.onSuccess(photo);
                        }
                    } catch (ObsException e) {
                        // 处理OBS异常
                        onMultipartFileUploadCallback.onFailure(e.getErrorMessage());
                    } catch (Exception e) {
                        // 处理一般异常
                        onMultipartFileUploadCallback.onFailure(e.getMessage());
                    } finally {
                        try {
                            obsClient.close();
                            // 关闭ObsClient实例，如果是全局ObsClient实例，可以不关闭
                        } catch (IOException e) {
                            // A close error is reported separately, so a single file can produce
                            // two onFailure calls.
                            onMultipartFileUploadCallback.onFailure(e.getMessage());
                        }
                    }
                }

            }
        });
        // 关闭线程池
        executor.shutdown();
    }


    /**
     * 获取当前年份
     *
     * @return 四位年份
     */
    private String getYear() {
        // Calendar.getInstance uses the device's default time zone, so folder names follow local
        // time.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    /**
     * 获取当前月份，不足两位补0
     */
    private String getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March becomes "03", which keeps
        // folder names two digits wide.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month < 10 ? "0" + month : String.valueOf(month);
    }
}
