// Stand-in for the mediation SDK's GDT video adapter: the tag it logs under.
package gdt;

public class GdtVideoAdapter {

    public String tag;
}
