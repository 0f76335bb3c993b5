/*
 * Enumerates the queue options, each tied to the exact string Jackson and Firestore use for it. A
 * static map built from those strings lets fromValue turn incoming text back into a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum QueueOption
{

    @PropertyName("JustCreateTicket")
    JUST_CREATE_TICKET("JustCreateTicket"),
    @PropertyName("MonitorInServiceNextTech")
    MONITOR_IN_SERVICE_NEXT_TECH("MonitorInServiceNextTech"),
    @PropertyName("MonitorInService")
    MONITOR_IN_SERVICE("MonitorInService"),
    @PropertyName("MonitorServiceTimer")
    MONITOR_SERVICE_TIMER("MonitorServiceTimer");
    public final String value;
    public final static Map<String, QueueOption> CONSTANTS = new HashMap<String, QueueOption>();

    /**
     * Fills the lookup after every constant exists; two constants sharing a string would leave
     * only the later one in the map.
     */
    static
    {
        for (QueueOption c : values())
        {
            CONSTANTS.put(c.value, c);
        }
    }

    private QueueOption(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

    @JsonValue
    public String value()
    {
        return this.value;
    }

    @JsonCreator
    public static QueueOption fromValue(String value)
    {
        // Lookup is exact and case-sensitive: "MonitorInService" returns MONITOR_IN_SERVICE, while
        // "monitorinservice" or null finds nothing and throws with the value as message.
        QueueOption constant = CONSTANTS.get(value);
        if (constant == null)
        {
            throw new IllegalArgumentException(value);
        }
        else
        {
            return constant;
        }
    }

}
