package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: the GDT feed loader. */
public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
}
