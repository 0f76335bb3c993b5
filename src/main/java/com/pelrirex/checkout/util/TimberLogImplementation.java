/*
 * Plants a Timber debug tree whose tags start with "C:" and end with the calling line number. The
 * map overload ignores its parameters and delegates to init(). Each init call plants another tree,
 * so repeated calls duplicate log output.
 */
package com.pelrirex.checkout.util;

import java.util.Map;

import timber.log.Timber;

public class TimberLogImplementation implements TimberLog
{
    @Override
    public void init(Map<String, String> parameters)
    {
        init();
    }

    @Override
    public void init()
    {
        Timber.plant(new Timber.DebugTree()
        {
            @Override
            public String createStackElementTag(StackTraceElement element)
            {
                return String.format("C:%s:%s", super.createStackElementTag(element), element.getLineNumber());
            }
        });
    }
}
