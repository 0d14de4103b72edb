// Stand-in for the mediation SDK's GDT full-screen video adapter.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAdapter extends MediationBaseAdBridge {
}
