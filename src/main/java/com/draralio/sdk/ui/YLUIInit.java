/*
 * Keeps the answer in a static field, so it lasts for the whole process and is false until
 * submitted.
 */
package com.draralio.sdk.ui;

/**
 * The feed SDK's set-up: it holds the user's answer to the privacy policy, which the app hands
 * on once the user has agreed.
 */
public class YLUIInit {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
