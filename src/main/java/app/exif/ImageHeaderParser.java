package app.exif;

import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import fileio.FileUtils;
import z0.c_2;
import z0.h_2;
import z0.i_2;

public final class ImageHeaderParser {
    public static final byte[] EXIF_HEADER = "".getBytes(Charset.forName("UTF-8"));
    public static final int[] BYTES_PER_FORMAT = {};
    public final StreamReader reader;

    public ImageHeaderParser(InputStream in) {
        this.reader = new StreamReader(in);
    }

    public final int getOrientation() throws IOException {
        InputStream stream = this.reader.stream;
        int magicNumber = stream.read() << 8 & 0xff00 | stream.read() & 0xff;
        if (!((magicNumber & '\uffd8') == '\uffd8' || magicNumber == 19789 || magicNumber == 18761)) {
            Log.isLoggable("ImageHeaderParser", 3);
            return -1;
        }
        int exifSegmentLength;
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
                        exifSegmentLength = (stream.read() << 8 & 0xff00 | stream.read() & 0xff) - 2;
                        if (segmentId == 225) {
                            break;
                        }
                        long segmentLength = exifSegmentLength;
                        long skipped = 0L;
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
        byte[] segmentData = new byte[exifSegmentLength];
        int commentsLength = exifSegmentLength;
        int read;
        while (commentsLength > 0 && (read = stream.read(segmentData, exifSegmentLength - commentsLength, commentsLength)) != -1) {
            commentsLength -= read;
        }
        if (exifSegmentLength - commentsLength != exifSegmentLength) {
            Log.isLoggable("ImageHeaderParser", 3);
            return -1;
        }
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
            ByteBuffer segmentData2 = ByteBuffer.wrap(segmentData);
            segmentData2.order(ByteOrder.BIG_ENDIAN).limit(exifSegmentLength);
            short byteOrdering = segmentData2.getShort(6);
            ByteOrder byteOrder;
            if (byteOrdering == 19789) {
                byteOrder = ByteOrder.BIG_ENDIAN;
            } else if (byteOrdering == 18761) {
                byteOrder = ByteOrder.LITTLE_ENDIAN;
            } else {
                Log.isLoggable("ImageHeaderParser", 3);
                segmentData2.order(ByteOrder.BIG_ENDIAN);
                int firstIfdOffset = segmentData2.getInt(10) + 6;
                int tagCount = segmentData2.getShort(firstIfdOffset);
                int i = 0;
                while (i < tagCount) {
                    int tagOffset = (firstIfdOffset + 2) + (i * 12);
                    int tagType = segmentData2.getShort(tagOffset);
                    if (tagType == 274) {
                        int formatCode = segmentData2.getShort(tagOffset + 2);
                        if (formatCode < 1 || formatCode > 12) {
                            Log.isLoggable("ImageHeaderParser", 3);
                        } else {
                            int componentCount = segmentData2.getInt(tagOffset + 4);
                            if (componentCount < 0) {
                                Log.isLoggable("ImageHeaderParser", 3);
                            } else {
                                Log.isLoggable("ImageHeaderParser", 3);
                                int byteSize = componentCount + BYTES_PER_FORMAT[formatCode];
                                if (byteSize > 4) {
                                    Log.isLoggable("ImageHeaderParser", 3);
                                } else {
                                    int dataOffset = tagOffset + 8;
                                    if (dataOffset < 0 || dataOffset > segmentData2.remaining()) {
                                        Log.isLoggable("ImageHeaderParser", 3);
                                    } else if (byteSize < 0 || byteSize + dataOffset > segmentData2.remaining()) {
                                        Log.isLoggable("ImageHeaderParser", 3);
                                    } else {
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

    public static void saveAttributes(h_2 exifData, h_2 externalExif, int oldWidth, int oldHeight) throws IOException {
        String[] attributesToBackup = new String[]{"FNumber", "DateTime", "DateTimeDigitized", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "PhotographicSensitivity", "Make", "Model", "SubSecTime", "SubSecTimeDigitized", "SubSecTimeOriginal", "WhiteBalance"};
        for (String attribute : attributesToBackup) {
            String value = exifData.c(attribute);
            if (!TextUtils.isEmpty(value)) {
                externalExif.C(attribute, value);
            }
        }
        externalExif.C("ImageWidth", String.valueOf(oldWidth));
        externalExif.C("ImageLength", String.valueOf(oldHeight));
        externalExif.C("Orientation", "0");
        if (!(externalExif.d == 4 || externalExif.d == 13 || externalExif.d == 14 || externalExif.d == 3 || externalExif.d == 0)) {
            throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, WebP, and DNG formats.");
        } else if (externalExif.b == null && externalExif.a == null) {
            throw new IOException("ExifInterface does not support saving attributes for the current input.");
        } else if (!externalExif.h || !externalExif.i || externalExif.j) {
            externalExif.m = (externalExif.n == 6 || externalExif.n == 7) ? externalExif.m() : null;
            InputStream in = null;
            FileOutputStream out = null;
            File tempFile;
            // Copy the original file to a temporary file first
            try {
                tempFile = File.createTempFile("temp", "tmp");
                if (externalExif.a != null) {
                    in = new FileInputStream(externalExif.a);
                } else {
                    i_2.c(externalExif.b, 0L, OsConstants.SEEK_SET);
                    in = new FileInputStream(externalExif.b);
                }
                out = new FileOutputStream(tempFile);
                FileUtils.copy(in, out);
            } catch (Exception e3) {
                throw new IOException("Failed to copy original file to temp file", e3);
            } finally {
                FileUtils.closeQuietly(in);
                FileUtils.closeQuietly(out);
            }
            boolean shouldKeepTempFile = false;
            BufferedInputStream tempStream = null;
            BufferedOutputStream bufferedOut = null;
            try {
                InputStream tempIn = null;
                FileOutputStream targetOut = null;
                try {
                    tempIn = new FileInputStream(tempFile);
                    if (externalExif.a != null) {
                        targetOut = new FileOutputStream(externalExif.a);
                    } else {
                        i_2.c(externalExif.b, 0L, OsConstants.SEEK_SET);
                        targetOut = new FileOutputStream(externalExif.b);
                    }
                    tempStream = new BufferedInputStream(tempIn);
                    bufferedOut = new BufferedOutputStream(targetOut);
                    if (externalExif.d == 4) {
                        externalExif.z(tempStream, bufferedOut);
                    } else if (externalExif.d == 13) {
                        externalExif.A(tempStream, bufferedOut);
                    } else if (externalExif.d == 14) {
                        externalExif.B(tempStream, bufferedOut);
                    } else if (externalExif.d == 3 || externalExif.d == 0) {
                        externalExif.H(new c_2(bufferedOut, ByteOrder.BIG_ENDIAN));
                    }
                } catch (Exception e) {
                    // Writing failed: restore the original content from the temporary file
                    try {
                        tempIn = new FileInputStream(tempFile);
                        if (externalExif.a == null) {
                            i_2.c(externalExif.b, 0L, OsConstants.SEEK_SET);
                            targetOut = new FileOutputStream(externalExif.b);
                        } else {
                            targetOut = new FileOutputStream(externalExif.a);
                        }
                        FileUtils.copy(tempIn, targetOut);
                    } catch (Exception e2) {
                        shouldKeepTempFile = true;
                        throw new IOException("Failed to save new file. Original file is stored in " + tempFile.getAbsolutePath(), e2);
                    } finally {
                        FileUtils.closeQuietly(tempIn);
                        FileUtils.closeQuietly(targetOut);
                    }
                    throw new IOException("Failed to save new file", e);
                }
            } catch (Throwable e) {
                FileUtils.closeQuietly(tempStream);
                FileUtils.closeQuietly(bufferedOut);
                if (!shouldKeepTempFile) {
                    tempFile.delete();
                }
                throw e;
            }
            FileUtils.closeQuietly(tempStream);
            FileUtils.closeQuietly(bufferedOut);
            tempFile.delete();
            externalExif.m = null;
        } else {
            throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
        }
    }
}
