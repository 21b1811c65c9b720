package com.hihonor.hm.httpdns.sa;

import java.util.Map;

/**
 * Stand-in: receives the HTTPDNS manager's events.
 */
public interface IDataReporter {
    void onEvent(EventType eventType, Map<String, Object> paramsMap);
}
