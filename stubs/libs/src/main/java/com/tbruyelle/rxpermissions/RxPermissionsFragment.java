package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions): a fragment with no view that
 * asks Android for permissions and hands the answer to the waiting request.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    interface Answer {
        void onAnswer(boolean granted);
    }

    private Answer answer;

    void request(String[] permissions, Answer answer) {
        this.answer = answer;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || answer == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Answer waiting = answer;
        answer = null;
        waiting.onAnswer(granted);
    }
}
