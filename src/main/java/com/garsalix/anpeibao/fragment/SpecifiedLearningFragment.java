package com.garsalix.anpeibao.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The specified-learning page of SafeLearnFgt. The tab passes no arguments, so the page lists the
 * plans of the company kept in "StaticData" (orgId, adId), as the other company screens read it.
 */
public class SpecifiedLearningFragment extends SpecifiedLearningHomeFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            setArguments(companyArguments(context));
        }
    }

    /** orgId and adId of the company kept in "StaticData". */
    static Bundle companyArguments(Context context) {
        SharedPreferences sp = context.getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        Bundle bundle = new Bundle();
        bundle.putString("orgId", sp.getString("orgId", ""));
        bundle.putString("adId", sp.getString("adId", ""));
        return bundle;
    }
}
