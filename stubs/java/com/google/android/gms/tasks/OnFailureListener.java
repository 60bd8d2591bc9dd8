// Stand-in for Play services' com.google.android.gms.tasks.OnFailureListener (play-services-tasks is
// not on Maven Central): told a Task's error when it failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
