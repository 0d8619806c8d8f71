// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): asks for runtime permissions through a headless Fragment of the host and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Emits once, on the main thread: true when every permission is granted. Permissions already granted are not
     * asked for again.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            RequestFragment fragment = requestFragment();
            java.util.List<String> missing = new java.util.ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return fragment.ask(missing.toArray(new String[0]));
        });
    }

    private RequestFragment requestFragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that owns the system request and receives its answer. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private BehaviorSubject<Boolean> pending;

        /** The answer may come before this returns (the system already decided): the subject keeps it. */
        Observable<Boolean> ask(String[] permissions) {
            BehaviorSubject<Boolean> asked = pending;
            if (asked == null) {
                asked = BehaviorSubject.create();
                pending = asked;
                requestPermissions(permissions, REQUEST_CODE);
            }
            return asked.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            BehaviorSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
