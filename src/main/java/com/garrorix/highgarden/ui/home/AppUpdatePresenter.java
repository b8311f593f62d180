/*
 * Asks MetaService for an app update and handles the answer in one of two modes set by the latest
 * checkUpdate call. A manual check shows the update, an up-to-date notice or a failure message
 * through the view. An automatic check stays quiet and, on a connected Wi-Fi network, has
 * DownloadService fetch the package, then tells the view once the file is ready. The context, the
 * mode flag and the last UpdateResult are kept in fields for startDownload and downloadUpdate, so
 * checkUpdate must run and a result must arrive before either is used.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.highgarden.data.api.model.UpdateResult;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.service.DownloadService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.util.AppUtils;

public class AppUpdatePresenter extends BasePresenter<UpdateView, UpdateResult> {
    private final MetaService metaService;
    /**
     * Assigned only in checkUpdate; the constructor's context goes to the base class, so this
     * stays null until a check starts.
     */
    private Context context;
    private UpdateResult updateResult;
    private boolean manualCheck;
    private NetworkStatus networkState;

    protected AppUpdatePresenter(ErrorHandler.ErrorContext errorContext, MetaService metaService,NetworkStatus networkState, Context context) {
        super(errorContext, context);
        this.metaService = metaService;
        this.networkState = networkState;
    }

    public void checkUpdate(Context context) {
        checkUpdate(context, false);
    }

    public void checkUpdate(Context context, boolean hint) {
        this.context = context;
        // Stored so that onResult, onError and the download callback all read the mode of the most
        // recent check.
        this.manualCheck = hint;
        execute(metaService.checkUpdate());
    }

    private void startDownload() {
        // new Handler() binds to the calling thread's looper, so onReceiveResult runs there; only
        // result code 1 reaches the view, together with the downloaded file path.
        ResultReceiver resultReceiver = new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == 1) {
                    String filePath = resultData.getString("extra_download_complete_file_path");
                    if (isViewAttached()) {
                        getView().showUpdate(updateResult, filePath, manualCheck);
                    }
                }
            }
        };
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("com.garrorix.highgarden.action.ACTION_DOWNLOAD_APK");
        intent.putExtra("extra_download_url", updateResult.getUrl());
        intent.putExtra("extra_download_file_md5", String.valueOf(updateResult.getMd5()));
        intent.putExtra("extra_download_receiver", resultReceiver);
        context.startService(intent);
    }

    @Override
    public void onResult(final UpdateResult result) {
        updateResult = result;
        if (manualCheck) {
            if (result != null) {
                if (result.hasUpdate()) {
                    getView().showUpdate(result, null, manualCheck);
                } else {
                    getView().showMessage("当前为最新版");
                }
            } else {
                getView().showMessage("检查失败，请稍后再试");
            }
        } else {
            // Automatic checks show nothing when there is no result or no update, and the download
            // starts only when the network is both Wi-Fi and connected.
            if (result != null && result.hasUpdate() && networkState.isWifi() && networkState.isConnected()) {
                startDownload();
            }
        }
    }

    @Override
    protected void onError(Throwable error) {
        super.onError(error);
        // Failures of automatic checks get only the base class handling.
        if (manualCheck) {
            getView().showMessage("检查失败，请稍后再试");
        }
    }

    /**
     * Requires an earlier checkUpdate and a received result, since context and updateResult are
     * read here.
     */
    public void downloadUpdate() {
        if(networkState.isConnected()) {
            AppUtils.downloadUpdate(context, updateResult.getUrl());
        } else {
            getView().showMessage("网络不给力，请稍后再试");
        }
    }

}
