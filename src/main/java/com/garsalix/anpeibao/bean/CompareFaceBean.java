package com.garsalix.anpeibao.bean;

/**
 * Reply of a face comparison (app/compareFace): result tells whether the faces match, code and
 * msg the server's answer, data the address of the compared photo; the same envelope as an upload.
 */
public class CompareFaceBean extends UpPhotoBean {
}
