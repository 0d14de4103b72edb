// Stand-in for the media player's transport-stream section assembler: the payload reader of one PID, handing whole sections to its reader.
package transport;

public final class SectionAssembler {
    public final SectionConsumer reader;

    public SectionAssembler(SectionConsumer reader) {
        this.reader = reader;
    }
}
