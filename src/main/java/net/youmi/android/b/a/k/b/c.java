/*
 * Four header states; a shows each one by its enum name.
 */
package net.youmi.android.b.a.k.b;

// The states of the pull-to-refresh header.
public enum c
{
  RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING;
}
