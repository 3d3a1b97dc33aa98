/*
 * Promo screen with no setup beyond its layout: close finishes it, and the download button and the
 * card share one handler that starts a store view intent.
 */
package drarano.studio.fakecall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.OnClick;

/**
 * Promotes the avatar app: the card and the download button open its store page.
 */
public class AvatarMarkerActivity extends BaseActivity {

    @Override
    public int getResourceLayoutId() {
        return R.layout.activity_avatar_marker;
    }

    @Override
    protected void injectView() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.button_close)
    public void onButtonCloseClick() {
        finish();
    }

    @OnClick({R.id.button_download, R.id.layout})
    public void onButtonDownloadClick() {
        // The market URI is built from the avatar_package_id string resource, so each tap on
        // either view starts exactly one ACTION_VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getString(R.string.avatar_package_id))));
    }
}
