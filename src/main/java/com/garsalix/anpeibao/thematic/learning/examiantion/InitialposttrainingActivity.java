package com.garsalix.anpeibao.thematic.learning.examiantion;

import com.garsalix.anpeibao.R;

/**
 * 初任岗前培训合格证明（本地展示）。
 * The thematic exam tab opens it for topic 100101 with "orgId", "stId" and "uschSn". It is the
 * completion certificate of that record under the pre-job training title; the topic name comes
 * from the record, as no "stName" is passed.
 */
public class InitialposttrainingActivity extends CertificateCompletionActivity {

    @Override
    protected String getCertTitle() {
        return getString(R.string.screens_cert_initial);
    }
}
