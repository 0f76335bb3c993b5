// Stand-in for Firebase Auth's AuthResult (the Auth SDK is not served): the result type of a sign-in Task.
package com.google.firebase.auth;

/**
 * No members here; Firebase's AuthResult offers getUser().
 */
public interface AuthResult {
}
