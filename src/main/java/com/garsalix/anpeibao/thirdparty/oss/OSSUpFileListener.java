/*
 * A callback pair that reports success or failure, passing back the WriterBean concerned; failure
 * also carries a message.
 */
package com.garsalix.anpeibao.thirdparty.oss;

import com.garsalix.anpeibao.bean.WriterBean;

public interface OSSUpFileListener {

	void onSuccess(WriterBean writerBean);

	void onFail(String msg, WriterBean writerBean);

}
