/*
 * Callback for an upload: success delivers an UpPhotoBean, failure a string.
 */
package com.garsalix.anpeibao.listener;

import com.garsalix.anpeibao.bean.UpPhotoBean;

public interface UploadFileListener {
    void onSuccess(UpPhotoBean bean);

    void onFail(String result);
}
