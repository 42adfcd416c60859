package app.fenvotro;

import java.util.ArrayList;
import java.util.RandomAccess;

import okio.Buffer;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * A read-only list of byte strings plus an int trie built from them. Lookups answer only for
 * ByteString elements.
 */
public final class ByteStringOptions extends kotlin.collections.AbstractList implements RandomAccess {

    public static final ByteStringOptions.Builder BUILDER = new ByteStringOptions.Builder();
    @NotNull
    public final ByteString[] byteStrings;

    @NotNull
    public final int[] trie;

    public final Object get(int index) {
        return this.byteStrings[index];
    }

    public final int getSize() {
        return this.byteStrings.length;
    }

    public final boolean contains(Object element) {
        // Non-ByteString elements return false here and never reach the element comparison.
        return element instanceof ByteString ? super.contains((ByteString) element) : false;
    }

    public final int indexOf(Object element) {
        return element instanceof ByteString ? super.indexOf((ByteString) element) : -1;
    }

    public final int lastIndexOf(Object element) {
        return element instanceof ByteString ? super.lastIndexOf((ByteString) element) : -1;
    }

    public ByteStringOptions( ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    public static final class Builder {
        // Writes the sorted byte strings between fromIndex and toIndex as a select node or a scan node, followed by their child nodes.
        public static void buildTrieRecursive(long nodeOffset, Buffer buffer, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList trieValues) {
            try {
                // The range must be non-empty, and every string in it must be at least
                // byteStringOffset long. The strings must also be sorted.
                if (fromIndex >= toIndex) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (int i = fromIndex; i < toIndex; i++) {
                    if (((ByteString) byteStrings.get(i)).size() < byteStringOffset) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }

                ByteString from = (ByteString) byteStrings.get(fromIndex);
                ByteString to = (ByteString) byteStrings.get(toIndex - 1);
                int prefixIndex;
                // A string ending exactly at this offset is a prefix of the others and sorts
                // first. Its value becomes the node's prefix index, and it leaves the range.
                if (byteStringOffset == from.size()) {
                    prefixIndex = ((Number) trieValues.get(fromIndex)).intValue();
                    fromIndex++;
                    from = (ByteString) byteStrings.get(fromIndex);
                } else {
                    prefixIndex = -1;
                }

                // Differing first and last bytes mean the sorted range branches here, so a select
                // node is written. Otherwise every string shares the byte, and a scan node is
                // written.
                if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
                    int selectChoiceCount = 1;
                    for (int i = fromIndex + 1; i < toIndex; i++) {
                        if (((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset) != ((ByteString) byteStrings.get(i)).getByte(byteStringOffset)) {
                            selectChoiceCount++;
                        }
                    }

                    // Offsets count ints. A select node takes 2 header ints plus a byte and a
                    // child int per choice. With 3 choices, an empty buffer and nodeOffset 0, the
                    // children start at 0 + 2 + 6 = 8.
                    long childNodesOffset = selectChoiceCount * 2 + (buffer.size() / 4L + nodeOffset + 2);
                    buffer.writeInt(selectChoiceCount);
                    buffer.writeInt(prefixIndex);

                    for (int i = fromIndex; i < toIndex; i++) {
                        byte rangeByte = ((ByteString) byteStrings.get(i)).getByte(byteStringOffset);
                        if (i == fromIndex || rangeByte != ((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset)) {
                            // The byte is masked to 0..255 so it is stored as an unsigned value.
                            buffer.writeInt(rangeByte & 0xff);
                        }
                    }

                    Buffer childNodes = new Buffer();
                    int rangeEnd;
                    for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                        byte rangeByte = ((ByteString) byteStrings.get(rangeStart)).getByte(byteStringOffset);
                        rangeEnd = toIndex;
                        for (int i = rangeStart + 1; i < toIndex; i++) {
                            if (rangeByte != ((ByteString) byteStrings.get(i)).getByte(byteStringOffset)) {
                                rangeEnd = i;
                                break;
                            }
                        }

                        // A choice holding one string that ends right after this byte stores that
                        // string's value in place of a child pointer.
                        if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == ((ByteString) byteStrings.get(rangeStart)).size()) {
                            buffer.writeInt(((Number) trieValues.get(rangeStart)).intValue());
                        } else {
                            // Child pointers are written negated. The child is built into
                            // childNodes at the offset just computed.
                            buffer.writeInt((int) (childNodes.size() / 4L + childNodesOffset) * -1);
                            buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, trieValues);
                        }
                    }

                    // Children are appended after the whole select node, where childNodesOffset
                    // expects them.
                    buffer.writeAll(childNodes);
                } else {
                    // Because the range is sorted, the bytes shared by its first and last strings
                    // are shared by all of them.
                    int min = Math.min(from.size(), to.size());
                    int scanByteCount = 0;
                    for (int i = byteStringOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                        scanByteCount++;
                    }

                    // A scan node is 2 header ints, scanByteCount bytes and one next int. For
                    // example, 3 scanned bytes at offset 0 put the child at 0 + 2 + 3 + 1 = 6.
                    long childNodesOffset = buffer.size() / 4L + nodeOffset + 2 + scanByteCount + 1L;
                    // The negated count tells a scan node apart from a select node, which starts
                    // with a positive choice count.
                    buffer.writeInt(-scanByteCount);
                    buffer.writeInt(prefixIndex);

                    int scanEnd = byteStringOffset + scanByteCount;
                    for (int i = byteStringOffset; i < scanEnd; i++) {
                        buffer.writeInt(from.getByte(i) & 0xff);
                    }

                    // A lone remaining string must end exactly at scanEnd. Its value is then
                    // stored in place of a child pointer.
                    if (fromIndex + 1 == toIndex) {
                        if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        buffer.writeInt(((Number) trieValues.get(fromIndex)).intValue());
                    } else {
                        Buffer childNodes = new Buffer();
                        // childNodes is still empty here, so this writes the negated
                        // childNodesOffset.
                        buffer.writeInt((int) (childNodes.size() / 4L + childNodesOffset) * -1);
                        buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, trieValues);
                        buffer.writeAll(childNodes);
                    }
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, propagates unchanged without being declared.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown as is. The
            // return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
