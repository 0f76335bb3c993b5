// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch): @CallOnMainThread. A TiView method that
// carries it, called off the main thread through the view a presenter gets, runs on the main thread.
package net.grandcentrix.thirtyinch.callonmainthread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CallOnMainThread {
}
