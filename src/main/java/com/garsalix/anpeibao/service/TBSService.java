/*
 * Android service that returns null from onBind, so clients cannot bind to it, and defines no
 * other behaviour.
 */
package com.garsalix.anpeibao.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TBSService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
