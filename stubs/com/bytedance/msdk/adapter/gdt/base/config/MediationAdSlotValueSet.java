package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: the slot values of one load. */
public class MediationAdSlotValueSet {
}
