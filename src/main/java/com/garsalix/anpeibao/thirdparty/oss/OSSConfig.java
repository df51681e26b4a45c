/*
 * Holds shared settings for an OSS client and builds that client from them. The constructor writes
 * the endpoint, key id, secret and token into static fields, so every instance shares the values
 * from the most recent construction. getOss reads those statics only when it is called, so it
 * should run after the constructor; a later construction changes what the next client receives.
 * The per-instance context is the only non-static state, and it is handed to the client. The
 * integer constants are distinct codes that callers can switch on.
 */
package com.garsalix.anpeibao.thirdparty.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public class OSSConfig {
	private Context context;
	/**
	 * Empty until a constructor call replaces it.
	 */
	public static String OSS_ENDPOINT = "";
	// 从AppServer获取到的访问凭证
	public static String OSS_ACCESS_KEY_ID="*************";
	public static String OSS_ACCESS_KEY_SECRET="*************";

	/**
	 * Empty until a constructor call supplies the token.
	 */
	public static String SECURITY_TOKEN="";
	// 用户上传回调地址
	public static final String OSS_CALLBACK_URL= "http://oss-demo.aliyuncs.com:23450";
	// STS获取临时凭证的服务器地址
	public static final String STS_SERVER_URL = "http://*.*.*.*:*/sts/getsts";
	// oss 的bucket
	public static final String BUCKET_NAME = "请输入bucket名称";
	public static final int REQUESTCODE_AUTH = 10111;
	public static final int REQUESTCODE_LOCALPHOTOS = 10112;
	/**
	 * The status codes are 1 through 13 plus FAIL at 9999, and no two are equal, so a switch over
	 * them cannot collide.
	 */
	public static final int DOWNLOAD_SUC = 1;
	public static final int DOWNLOAD_Fail = 2;
	public static final int UPLOAD_SUC = 3;
	public static final int UPLOAD_Fail = 4;
	public static final int UPLOAD_PROGRESS = 5;
	public static final int LIST_SUC = 6;
	public static final int HEAD_SUC = 7;
	public static final int RESUMABLE_SUC = 8;
	public static final int SIGN_SUC = 9;
	public static final int BUCKET_SUC = 10;
	public static final int FAIL = 9999;
	public static final int GET_STS_SUC = 11;
	public static final int MULTIPART_SUC = 12;
	public static final int STS_TOKEN_SUC = 13;

	/**
	 * Every value except the context is stored statically. A second construction therefore
	 * replaces the credentials for all instances, including getOss calls on an older instance.
	 */
	public OSSConfig(Context context, String oss_ENDPOINT, String oss_ACCESS_KEY_ID, String oss_ACCESS_KEY_SECRET, String security_TOKEN) {
		this.context = context;
		OSS_ENDPOINT = oss_ENDPOINT;
		OSS_ACCESS_KEY_SECRET = oss_ACCESS_KEY_SECRET;
		OSS_ACCESS_KEY_ID = oss_ACCESS_KEY_ID;
		SECURITY_TOKEN = security_TOKEN;

	}


	public OSS getOss() {
		// The provider takes the id, secret and token as they stand at this moment, so each call
		// reflects the last constructor run.
		OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET, SECURITY_TOKEN);
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(30 * 1000); // 连接超时
		conf.setSocketTimeout(30 * 1000); // socket超时
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		// Each call builds a new client. Both timeouts are 30 * 1000 = 30000 ms, with up to 5
		// concurrent requests and 2 retries after a failure.
		return new OSSClient(context, OSS_ENDPOINT,  credentialProvider,conf);
	}

}
