/*
 * Small stateless helpers for offset arithmetic, reads from LookupWrapper tables, and string
 * assembly with concatenation, StringBuilder or StringBuffer. They also call logging, toasts,
 * printer command builders and async result wrappers. Each function works only on its arguments.
 * The builder-taking ones append to the caller's builder, so text already in it stays at the front
 * of the result. The JvmName makes them static methods on TextHelper for Java callers.
 */
@file:JvmName("TextHelper")

package app.util.text

import JALDAZA.LogManager
import android.graphics.Canvas
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.annimon.stream.Stream
import com.esotericsoftware.kryo.KryoException
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.Query
import com.pelrirex.checkout.asyncwrapper.AsyncToSyncFutureWrapper
import com.pelrirex.checkout.bl.lookup.LookupWrapper
import com.pelrirex.checkout.helper.DateUtils
import com.pelrirex.checkout.helper.ParmOut
import com.pelrirex.checkout.model.AppointmentServiceModel
import com.pelrirex.checkout.model.BusinessDayBaseModel
import com.pelrirex.checkout.model.EmployeeBaseModel
import com.pelrirex.checkout.model.SharedCompanyBaseModel
import com.pelrirex.checkout.util.RetroStream
import com.pelrirex.checkout.util.ToastService
import com.pelrirex.checkout.util.Utilities
import com.starmicronics.starioextension.ICommandBuilder
import java.io.File
import java.nio.charset.Charset
import java.util.Date
import kotlin.jvm.internal.InlineMarker

// region indexing/scaling
fun scaleOffset(value: Float, base: Float, factor: Float, offset: Float) =
    (value - base) * factor + offset

/**
 * Integer math multiplies before dividing, so truncation hits the product once: value 7,
 * multiplier 3, divisor 2, offset 1 gives 21/2 = 10, plus 1 = 11. A zero divisor throws
 * ArithmeticException, and a large product can overflow Int.
 */
fun scaleOffsetInt(value: Int, multiplier: Int, divisor: Int, offset: Int) =
    value * multiplier / divisor + offset

// A null value counts as the text "null".
fun lengthPlus(value: String?, extra: Int) =
    value.toString().length + extra

/**
 * The receiver goes through toInt and the sum wraps modulo 2^32 when turned back to UInt: 5u with
 * value -7 gives -2, which becomes 4294967294u.
 */
fun UInt.addToUInt(value: Int) =
    (value + this.toInt()).toUInt()
// endregion

// region lookups and queries
fun appointmentServiceStream(wrapper: LookupWrapper): Stream<AppointmentServiceModel> =
    RetroStream.getStream(wrapper.lookUpAppointmentService.appointmentServiceModels)

/**
 * Returns the Firestore Task without waiting, so the caller must listen to it or await it for the
 * snapshot; the value comes first and the field name last.
 */
fun fetchWhereEqual(value: Boolean, query: Query, field: String) =
    query.whereEqualTo(field, value).get()

/**
 * Indexes the company table as given, so the range and null handling come from that table's own
 * get.
 */
fun companyAt(wrapper: LookupWrapper, index: Int): SharedCompanyBaseModel? =
    wrapper.lookUpCompany.companyBaseModels[index]
// endregion

// region lambda helpers
inline fun <T> CharSequence.mapCharAt(index: Int, operation: (Char) -> T) =
    operation(this[index])

/**
 * Stores the shifted date in the out-parameter and returns that same stored value, so the caller
 * receives it both ways.
 */
fun addToParm(date: Date, field: Int, amount: Int, out: ParmOut<Date>): Any? {
    out.value = DateUtils.add(date, field, amount)
    return out.value
}

/**
 * These inline helpers read one element and pass it to op; an index outside the array throws
 * before op runs.
 */
inline fun <T> UByteArray.mapUByteAt(index: Int, op: (UByte) -> T) =
    op(this[index])

inline fun <T> UIntArray.mapUIntAt(index: Int, op: (UInt) -> T) =
    op(this[index])

inline fun <T> ULongArray.mapULongAt(index: Int, op: (ULong) -> T) =
    op(this[index])

inline fun <T> UShortArray.mapUShortAt(index: Int, op: (UShort) -> T) =
    op(this[index])
// endregion

// region string building
fun textWithCapacity(capacity: Int, text: String?, value: Int) =
    StringBuilder(capacity)
        .append(text)
        .append(value)
        .toString()

/**
 * Capacity only presizes the builder, and longer output still grows; a null text or separator
 * appends the text null.
 */
fun textPairWithCapacity(capacity: Int, text: String?, value: Int, separator: String?, value2: Int) =
    StringBuilder(capacity)
        .append(text)
        .append(value)
        .append(separator)
        .append(value2)
        .toString()

/**
 * Precondition: the task must have failed, since a null exception makes the !! throw
 * NullPointerException.
 */
fun appendTaskError(task: Task<*>, builder: StringBuilder): String {
    builder.append(task.exception!!.message)
    return builder.toString()
}

fun appendClassName(type: Class<*>, builder: StringBuilder): String {
    builder.append(type.name)
    return builder.toString()
}

fun appendClassNameWith(type: Class<*>, builder: StringBuilder, suffix: String?): String {
    builder.append(type.name)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Uses the runtime class, so a subclass instance yields the subclass name, unlike appendClassName,
 * which takes the Class itself.
 */
fun appendObjectClassName(value: Any, builder: StringBuilder, suffix: String?): String {
    builder.append(value.javaClass.name)
    builder.append(suffix)
    return builder.toString()
}

/**
 * A null prefix or suffix becomes the text null, as in the other plus-based joins here: null, 3,
 * "x" gives null3x.
 */
fun joinIntText(prefix: String?, value: Int, suffix: String?) =
    prefix + value + suffix

fun joinIntPair(prefix: String?, value: Int, separator: String?, value2: Int) =
    prefix + value + separator + value2

fun joinIntPairText(prefix: String?, value: Int, separator: String?, value2: Int, suffix: String?) =
    prefix + value + separator + value2 + suffix

fun joinLong(prefix: String?, value: Long) =
    prefix + value

fun joinFragment(prefix: String?, fragment: Fragment?, suffix: String?) =
    prefix + fragment + suffix

fun joinFile(prefix: String?, file: File?) =
    prefix + file

fun bufferConcat(first: String?, second: String?) =
    StringBuffer()
        .append(first)
        .append(second)
        .toString()

fun joinThree(first: String?, second: String?, third: String?) =
    first + second + third

fun joinFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) =
    first + second + third + fourth + fifth

/**
 * The returned string includes everything already in the caller's builder, and the builder keeps
 * the appended text.
 */
fun finishWithInt(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun finishWithLong(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun finishWithObject(builder: StringBuilder, value: Any?, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun finishWithTexts(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun finishWithThreeTexts(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun bufferOf(text: String?): StringBuffer =
    StringBuffer().append(text)
// endregion

// region results and collections
fun <T> resultThenBuilder(task: Task<*>, wrapper: AsyncToSyncFutureWrapper<T>, result: T, text: String?): StringBuilder {
    // The wrapper receives the result and the task's exception first, which is null on success;
    // the returned builder holds only text.
    wrapper.onResult(result, task.exception)
    return StringBuilder().append(text)
}

/**
 * Any list already under key is replaced rather than merged. Filling the returned list fills the
 * map entry. An existing key keeps its insertion position in the LinkedHashMap.
 */
fun <K, V> putNewListLinked(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}
// endregion

// region device and library helpers
fun restoreCanvasInFinally(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
    // The restore sits between the finallyStart and finallyEnd markers; saveCount should come from
    // an earlier save on this canvas.
    InlineMarker.finallyStart(startMarker)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(endMarker)
}

/**
 * The feed is sent before the text, which is encoded with the platform default charset, so
 * characters outside it may not print as typed.
 */
fun feedAndAppendText(builder: ICommandBuilder, feed: Int, text: String) {
    builder.appendUnitFeed(feed)
    builder.append(text.toByteArray(Charset.defaultCharset()))
}

/**
 * Attaches the class name plus suffix as one trace entry; the exception is not thrown here.
 */
fun addKryoClassTrace(type: Class<*>, builder: StringBuilder, suffix: String?, exception: KryoException) {
    builder.append(type.name)
    builder.append(suffix)
    exception.addTrace(builder.toString())
}

/**
 * After the toast, waiting callers get a new empty list with the error instead of no result.
 */
fun <E> toastAndPostEmptyResult(message: String, wrapper: AsyncToSyncFutureWrapper<in ArrayList<E>>, error: Exception?) {
    ToastService.postToastMessage(message)
    wrapper.onResult(ArrayList<E>(), error)
}

/**
 * Replaces any pair under key; nulls stay inside the pair.
 */
fun putTextPair(first: String?, second: String?, array: SparseArray<in Pair<String?, String?>>, key: Int) {
    array.put(key, Pair(first, second))
}

fun appendIntPair(builder: StringBuilder, value: Int, separator: String?, value2: Int, suffix: String?) {
    builder.append(value)
    builder.append(separator)
    builder.append(value2)
    builder.append(suffix)
}

fun appendFourTexts(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Passes the override flag from employeeSalon.workHours, together with the date, to
 * Utilities.isTodayOverride.
 */
fun isTodayOverrideFor(model: EmployeeBaseModel, date: Date) =
    Utilities.isTodayOverride(date, model.employeeSalon.workHours.isOverrideSchedule)

/**
 * The cut is appended before endDocument, and commands is read last, so the bytes include both.
 */
fun cutAndFinish(builder: ICommandBuilder, action: ICommandBuilder.CutPaperAction): ByteArray {
    builder.appendCutPaper(action)
    builder.endDocument()
    return builder.commands
}
// endregion

// region more lookups and builders
fun employeeStream(wrapper: LookupWrapper): Stream<EmployeeBaseModel> =
    RetroStream.getStream(wrapper.lookUpEmployee.employeeBaseModels)

fun businessDayAt(wrapper: LookupWrapper, index: Int): BusinessDayBaseModel? =
    wrapper.lookUpBusinessDay.businessDayBaseModels[index]

fun joinInt(prefix: String?, value: Int) =
    prefix + value

fun joinTwo(first: String?, second: String?) =
    first + second

fun builderOf(text: String?): StringBuilder =
    StringBuilder().append(text)

fun builderWithInt(prefix: String?, value: Int, suffix: String?): StringBuilder =
    StringBuilder()
        .append(prefix)
        .append(value)
        .append(suffix)

fun builderWithIntPair(prefix: String?, value: Int, separator: String?, value2: Int, suffix: String?): StringBuilder =
    StringBuilder()
        .append(prefix)
        .append(value)
        .append(separator)
        .append(value2)
        .append(suffix)

fun builderOfThree(first: String?, second: String?, third: String?): StringBuilder =
    StringBuilder()
        .append(first)
        .append(second)
        .append(third)
// endregion

// region logging helpers
fun writeLogWithInt(builder: StringBuilder, value: Int, tag: String) {
    // The value stays in the caller's builder after logging.
    builder.append(value)
    LogManager.writeLog(tag, builder.toString())
}

fun warnWithText(builder: StringBuilder, text: String?, tag: String?) {
    builder.append(text)
    Log.w(tag, builder.toString())
}

fun builderOfTwo(first: String?, second: String?): StringBuilder =
    StringBuilder()
        .append(first)
        .append(second)

fun writeLogIntText(text: String, value: Int, tag: String) {
    LogManager.writeLog(tag, StringBuilder(text).append(value).toString())
}

fun writeLogIntPair(text: String, value: Int, separator: String?, value2: Int, tag: String) {
    LogManager.writeLog(tag, StringBuilder(text).append(value).append(separator).append(value2).toString())
}

fun warnConcat(first: String?, second: String?, tag: String?) {
    Log.w(tag, first + second)
}

fun warnWithInt(text: String?, value: Int, tag: String?) {
    Log.w(tag, text + value)
}
// endregion
