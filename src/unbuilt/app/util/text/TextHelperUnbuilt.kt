// Left out of the build: these functions of TextHelper.kt reference symbols that no served library
// has (obfuscated or private members: zzfu, BinaryWriter.e, AnnotationWriter.a, RecyclerView.h,
// ArrayDeque.head/positiveMod), and no caller uses them. Kept unchanged, as they were written.
package app.util.text

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.internal.zzfu
import com.google.protobuf.BinaryWriter
import org.objectweb.asm.AnnotationWriter

// Maps a position relative to this deque's head into the ring's index range.
fun <E> ArrayDeque<E>.wrapIndex(offset: Int, ring: ArrayDeque<*>) =
    ring.positiveMod(this.head + offset)

/**
 * A plain Int sum that wraps on overflow: 10 from writer.a(), offset 4 and extra 2 give 16.
 */
fun writerOffset(writer: AnnotationWriter, offset: Int, extra: Int) =
    writer.a() + offset + extra

/**
 * The builder is not cleared, so the result also holds whatever it held before.
 */
fun appendRecyclerLabel(recycler: RecyclerView, builder: StringBuilder): String {
    builder.append(recycler.h())
    return builder.toString()
}

/**
 * The message is passed on as given, null included; these three functions differ only in the
 * middle call.
 */
fun logMeasurementZzb(measurement: zzfu, message: String?) {
    measurement.zzau().zzb().zza(message)
}

// Writes the length of what was written since startBytes, then the field tag.
fun writeLengthAndTag(writer: BinaryWriter, startBytes: Int, fieldNumber: Int, wireType: Int) {
    // The length must be written before the tag so the tag ends up ahead of the length in the
    // output; the difference counts every byte written after startBytes was recorded.
    writer.e(writer.totalBytesWritten - startBytes)
    writer.writeTag(fieldNumber, wireType)
}

fun logMeasurementZze(measurement: zzfu, message: String?) {
    measurement.zzau().zze().zza(message)
}

fun logMeasurementZzk(measurement: zzfu, message: String?) {
    measurement.zzau().zzk().zza(message)
}
