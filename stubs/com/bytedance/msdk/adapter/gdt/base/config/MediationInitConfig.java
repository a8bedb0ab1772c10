package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: a network's init settings. */
public class MediationInitConfig {
}
