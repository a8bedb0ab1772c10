/*
 * Reads the EXIF orientation value from the head of a JPEG stream, and copies a fixed set of EXIF
 * attributes from one ExifInterface to another. getOrientation walks JPEG markers from the
 * stream's current position until it reaches the APP1 segment. It reads that segment whole, checks
 * it against EXIF_HEADER, takes the byte order from the segment itself and scans the first IFD for
 * tag 274 (Orientation). Each checked failure returns -1 rather than throwing. The stream is
 * consumed as it is read, so a second call starts where the first stopped.
 */
package app.exif;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import androidx.exifinterface.media.ExifInterface;

public final class ImageHeaderParser {
    /**
     * Prefix the APP1 payload must begin with, compared byte by byte; the payload must also be
     * strictly longer than it.
     */
    public static final byte[] EXIF_HEADER = "".getBytes(Charset.forName("UTF-8"));
    // Bytes per component of each EXIF format code 1 to 12; slot 0 is unused.
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    /**
     * Holds the input; only its stream field is used here, and getOrientation reads it directly.
     */
    public final StreamReader reader;

    public ImageHeaderParser(InputStream in) {
        this.reader = new StreamReader(in);
    }

    /**
     * Returns the value of the first usable Orientation entry as a signed 16-bit number. Returns
     * -1 when the first two bytes match no accepted marker, or no APP1 segment comes before
     * start-of-scan or end-of-image. It also returns -1 when the segment is truncated or lacks the
     * prefix, or when no entry passes the checks.
     */
    public final int getOrientation() throws IOException {
        InputStream stream = this.reader.stream;
        // Two bytes read big-endian. Example: 0xFF then 0xD8 gives 0xFFD8, which passes the mask
        // test; 19789 and 18761 are the two byte-order words later mapped to big- and
        // little-endian.
        int magicNumber = stream.read() << 8 & 0xff00 | stream.read() & 0xff;
        if (!((magicNumber & '\uffd8') == '\uffd8' || magicNumber == 19789 || magicNumber == 18761)) {
            Log.isLoggable("ImageHeaderParser", 3);
            return -1;
        }
        int exifSegmentLength;
        // Each pass expects 0xFF, then a marker byte, then a two-byte length that counts its own
        // two bytes, hence the -2. Only APP1 (225) leaves with a length; start-of-scan (218),
        // end-of-image (217) or a byte other than 0xFF all fall through to -1.
        while (true) {
            short segmentId = (short) (stream.read() & 0xff);
            if (segmentId != 255) {
                Log.isLoggable("ImageHeaderParser", 3);
            } else {
                segmentId = (short) (stream.read() & 0xff);
                if (segmentId != 218) {
                    if (segmentId == 217) {
                        Log.isLoggable("ImageHeaderParser", 3);
                    } else {
                        // Example: length bytes 0x00 0x10 give 16 - 2 = 14 payload bytes.
                        exifSegmentLength = (stream.read() << 8 & 0xff00 | stream.read() & 0xff) - 2;
                        if (segmentId == 225) {
                            break;
                        }
                        // Any other marker's payload is skipped in full so the next read lands on
                        // the following marker.
                        long segmentLength = exifSegmentLength;
                        long skipped = 0L;
                        // A negative length (field below 2) leaves skipped at 0, which never
                        // equals it, so the search fails.
                        if (segmentLength >= 0L) {
                            long remaining;
                            long skip;
                            // skip() may return 0 before the end of the stream, so fall back to read()
                            for (remaining = segmentLength; remaining > 0L; remaining -= skip) {
                                skip = stream.skip(remaining);
                                if (skip <= 0L) {
                                    if (stream.read() == -1) {
                                        break;
                                    }
                                    skip = 1L;
                                }
                            }
                            // Example: segmentLength 14 with the stream ending after 9 bytes
                            // leaves remaining 5, so skipped is 9, the check below fails and the
                            // method returns -1.
                            skipped = segmentLength - remaining;
                        }
                        if (skipped == segmentLength) {
                            continue;
                        }
                        Log.isLoggable("ImageHeaderParser", 3);
                    }
                }
            }
            exifSegmentLength = -1;
            break;
        }
        if (exifSegmentLength == -1) {
            Log.isLoggable("ImageHeaderParser", 3);
            return -1;
        }
        // read() may deliver fewer bytes than asked, so the loop repeats until the buffer is full
        // or the stream ends.
        byte[] segmentData = new byte[exifSegmentLength];
        int commentsLength = exifSegmentLength;
        int read;
        while (commentsLength > 0 && (read = stream.read(segmentData, exifSegmentLength - commentsLength, commentsLength)) != -1) {
            commentsLength -= read;
        }
        // commentsLength is the count still missing, so any shortfall rejects the segment.
        if (exifSegmentLength - commentsLength != exifSegmentLength) {
            Log.isLoggable("ImageHeaderParser", 3);
            return -1;
        }
        // Set only when the payload is longer than EXIF_HEADER and begins with exactly its bytes.
        boolean hasJpegMpf = exifSegmentLength > EXIF_HEADER.length;
        if (hasJpegMpf) {
            int i = 0;
            while (i < EXIF_HEADER.length) {
                if (segmentData[i] != EXIF_HEADER[i]) {
                    hasJpegMpf = false;
                    break;
                }
                i++;
            }
        }
        if (hasJpegMpf) {
            // The getShort and getInt calls below are absolute and leave the position at 0, so
            // remaining() stays equal to the limit, the payload length.
            ByteBuffer segmentData2 = ByteBuffer.wrap(segmentData);
            segmentData2.order(ByteOrder.BIG_ENDIAN).limit(exifSegmentLength);
            // Read big-endian at offset 6; each accepted value has two equal bytes, so it reads
            // the same in either order.
            short byteOrdering = segmentData2.getShort(6);
            ByteOrder byteOrder;
            if (byteOrdering == 19789) {
                byteOrder = ByteOrder.BIG_ENDIAN;
            } else if (byteOrdering == 18761) {
                byteOrder = ByteOrder.LITTLE_ENDIAN;
            } else {
                // Unknown byte order: the same tag search runs with big-endian reads.
                Log.isLoggable("ImageHeaderParser", 3);
                segmentData2.order(ByteOrder.BIG_ENDIAN);
                // The 32-bit value at offset 10 plus 6 locates the first IFD; its first two bytes
                // hold the entry count.
                int firstIfdOffset = segmentData2.getInt(10) + 6;
                int tagCount = segmentData2.getShort(firstIfdOffset);
                int i = 0;
                while (i < tagCount) {
                    // Each entry is 12 bytes: tag, format, count, then a 4-byte value slot.
                    // Example: firstIfdOffset 14 and i = 1 give 14 + 2 + 12 = 28.
                    int tagOffset = (firstIfdOffset + 2) + (i * 12);
                    int tagType = segmentData2.getShort(tagOffset);
                    // 274 is the EXIF Orientation tag; entries with other tags are passed over.
                    if (tagType == 274) {
                        int formatCode = segmentData2.getShort(tagOffset + 2);
                        // Codes outside 1 to 12 would index past BYTES_PER_FORMAT, so such entries
                        // are skipped.
                        if (formatCode < 1 || formatCode > 12) {
                            Log.isLoggable("ImageHeaderParser", 3);
                        } else {
                            int componentCount = segmentData2.getInt(tagOffset + 4);
                            if (componentCount < 0) {
                                Log.isLoggable("ImageHeaderParser", 3);
                            } else {
                                Log.isLoggable("ImageHeaderParser", 3);
                                // Entries whose byteSize exceeds the 4-byte value slot are
                                // skipped; the value is only ever read inline.
                                int byteSize = componentCount + BYTES_PER_FORMAT[formatCode];
                                if (byteSize > 4) {
                                    Log.isLoggable("ImageHeaderParser", 3);
                                } else {
                                    // The value sits 8 bytes into the entry, after tag, format and
                                    // count.
                                    int dataOffset = tagOffset + 8;
                                    if (dataOffset < 0 || dataOffset > segmentData2.remaining()) {
                                        Log.isLoggable("ImageHeaderParser", 3);
                                    } else if (byteSize < 0 || byteSize + dataOffset > segmentData2.remaining()) {
                                        Log.isLoggable("ImageHeaderParser", 3);
                                    } else {
                                        // Returns the first 16 bits of the value slot in the byte
                                        // order chosen above.
                                        return segmentData2.getShort(dataOffset);
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
                return -1;
            }
            // From here on multi-byte reads use the byte order named in the segment; the scan
            // matches the fallback one above.
            segmentData2.order(byteOrder);
            int firstIfdOffset2 = segmentData2.getInt(10) + 6;
            int tagCount2 = segmentData2.getShort(firstIfdOffset2);
            int i2 = 0;
            while (i2 < tagCount2) {
                int tagOffset2 = (firstIfdOffset2 + 2) + (i2 * 12);
                int tagType2 = segmentData2.getShort(tagOffset2);
                if (tagType2 == 274) {
                    int formatCode2 = segmentData2.getShort(tagOffset2 + 2);
                    if (formatCode2 < 1 || formatCode2 > 12) {
                        Log.isLoggable("ImageHeaderParser", 3);
                    } else {
                        int componentCount2 = segmentData2.getInt(tagOffset2 + 4);
                        if (componentCount2 < 0) {
                            Log.isLoggable("ImageHeaderParser", 3);
                        } else {
                            Log.isLoggable("ImageHeaderParser", 3);
                            int byteSize2 = componentCount2 + BYTES_PER_FORMAT[formatCode2];
                            if (byteSize2 > 4) {
                                Log.isLoggable("ImageHeaderParser", 3);
                            } else {
                                int dataOffset2 = tagOffset2 + 8;
                                if (dataOffset2 < 0 || dataOffset2 > segmentData2.remaining()) {
                                    Log.isLoggable("ImageHeaderParser", 3);
                                } else if (byteSize2 < 0 || byteSize2 + dataOffset2 > segmentData2.remaining()) {
                                    Log.isLoggable("ImageHeaderParser", 3);
                                } else {
                                    return segmentData2.getShort(dataOffset2);
                                }
                            }
                        }
                    }
                }
                i2++;
            }
            return -1;
        }
        Log.isLoggable("ImageHeaderParser", 3);
        return -1;
    }

    /**
     * Copies each listed attribute that is non-null and non-empty in exifData onto externalExif,
     * keeping externalExif's own value where the source has none. Then it records the given width
     * and height and sets Orientation to "0". saveAttributes() comes last so every value set here
     * is written in that single save, and it throws IOException if writing fails.
     */
    public static void saveAttributes(ExifInterface exifData, ExifInterface externalExif, int oldWidth, int oldHeight) throws IOException {
        String[] attributesToBackup = new String[]{"FNumber", "DateTime", "DateTimeDigitized", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "PhotographicSensitivity", "Make", "Model", "SubSecTime", "SubSecTimeDigitized", "SubSecTimeOriginal", "WhiteBalance"};
        for (String attribute : attributesToBackup) {
            String value = exifData.getAttribute(attribute);
            if (!TextUtils.isEmpty(value)) {
                externalExif.setAttribute(attribute, value);
            }
        }
        externalExif.setAttribute("ImageWidth", String.valueOf(oldWidth));
        externalExif.setAttribute("ImageLength", String.valueOf(oldHeight));
        externalExif.setAttribute("Orientation", "0");
        externalExif.saveAttributes();
    }
}
