package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: the slot values of one load. */
public class MediationAdSlotValueSet {
    public Map<String, Object> extraObject;

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
