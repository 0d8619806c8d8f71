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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * asked for again; a permission already being asked for waits for that answer.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            RequestFragment fragment = requestFragment();
            List<Observable<Boolean>> answers = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(true));
                    continue;
                }
                BehaviorSubject<Boolean> subject = fragment.subjects.get(permission);
                if (subject == null) {
                    subject = BehaviorSubject.create();
                    fragment.subjects.put(permission, subject);
                    unrequested.add(permission);
                }
                answers.add(subject.take(1));
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]), RequestFragment.REQUEST_CODE);
            }
            return Observable.concat(answers).toList().map(granted -> !granted.contains(false)).toObservable();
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

    /** Headless fragment that owns the system requests and receives their answers, one subject a permission. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        /** Keeps an answer that comes before it is listened to (the system already decided). */
        private final Map<String, BehaviorSubject<Boolean>> subjects = new HashMap<>();

        /** An interrupted request (no results) answers nothing: the permissions stay asked for. */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                BehaviorSubject<Boolean> subject = subjects.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                    subject.onComplete();
                }
            }
        }
    }
}
