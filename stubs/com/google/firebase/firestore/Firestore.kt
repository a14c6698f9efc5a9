// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// It is a small in-memory database with only the members that MPflix calls: collections of documents
// loaded from a JSON file (see README.md), queries, and snapshot listeners that the main thread hears
// soon after they register and again after every change, until they are removed.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.time.Instant

/**
 * The system property that names the JSON file behind the database. Its top-level keys are
 * collection paths, each holding documents by id; a value written {"$timestamp": "<ISO-8601 instant>"}
 * is a Timestamp. Naming another file loads it afresh, as a new server would.
 */
const val DATA_PROPERTY = "mpflix.firestore.data"
private const val SAMPLE_DATA = "stubs/firestore-sample.json"

class FirebaseFirestore private constructor() {
    private var started = false

    /** Like the real client, settings can be changed only until the database is first used. */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()
        set(value) {
            check(!started) {
                "FirebaseFirestore has already been started and its settings can no longer be changed."
            }
            field = value
        }

    fun collection(path: String): CollectionReference {
        started = true
        return CollectionReference(path)
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class FirebaseFirestoreSettings private constructor(val localCacheSettings: PersistentCacheSettings?) {
    class Builder {
        private var localCacheSettings: PersistentCacheSettings? = null

        fun setLocalCacheSettings(settings: PersistentCacheSettings): Builder {
            localCacheSettings = settings
            return this
        }

        fun build() = FirebaseFirestoreSettings(localCacheSettings)
    }
}

/** The in-memory database keeps nothing on disk, so this setting changes nothing. */
class PersistentCacheSettings private constructor() {
    class Builder {
        fun build() = PersistentCacheSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentId

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerTimestamp

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

open class Query internal constructor(
    internal val path: String,
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction) = Query(path, orders + (field to direction), limit)

    fun limit(limit: Long) = Query(path, orders, limit)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        Database.current().listen(listener) { QuerySnapshot(run(it.documents(path))) }

    /**
     * As the service does, ordering by a field leaves out the documents that lack it; ties keep the
     * document id order.
     */
    private fun run(documents: Map<String, Map<String, Any?>>): List<QueryDocumentSnapshot> {
        var result = documents.entries.sortedBy { it.key }.filter { doc -> orders.all { it.first in doc.value } }
        for ((field, direction) in orders.reversed()) {
            val sign = if (direction == Direction.ASCENDING) 1 else -1
            result = result.sortedWith { a, b -> sign * compareValues(a.value[field], b.value[field]) }
        }
        return result.take(limit?.toInt() ?: result.size).map { QueryDocumentSnapshot(it.key, it.value) }
    }

    /** Values of different types order as the service orders them: null, booleans, numbers, timestamps, strings. */
    private fun compareValues(a: Any?, b: Any?): Int {
        fun rank(v: Any?) = when (v) {
            null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4; else -> 5
        }
        if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            else -> 0
        }
    }
}

class CollectionReference internal constructor(path: String) : Query(path) {
    fun document(id: String) = DocumentReference(path, id)
}

/** set and delete are writes on the server's side, for tests and runs: every live listener hears them. */
class DocumentReference internal constructor(private val collection: String, val id: String) {
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        Database.current().listen(listener) { DocumentSnapshot(id, it.documents(collection)[id]) }

    fun set(data: Map<String, Any?>) = Database.current().write(collection, id, data.toMap())

    fun delete() = Database.current().write(collection, id, null)
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}

open class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    /** Throws, as the real client does, when the field holds another type. */
    fun getString(field: String): String? = typed(field)

    fun getTimestamp(field: String): Timestamp? = typed(field)

    private inline fun <reified T> typed(field: String): T? {
        val value = data?.get(field) ?: return null
        return value as? T ?: throw RuntimeException("Field '$field' is not a ${T::class.java.name}")
    }

    /** Maps the fields by name onto setters or public fields; the @DocumentId field gets the id. */
    open fun <T> toObject(valueType: Class<T>): T? = data?.let { toBean(it, valueType, id) }
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

private fun <T> toBean(data: Map<*, *>, type: Class<T>, id: String?): T {
    val bean = type.getDeclaredConstructor().newInstance()
    for ((key, value) in data) {
        val name = key.toString()
        val setter = type.methods.firstOrNull {
            it.name == "set" + name.replaceFirstChar(Char::uppercaseChar) && it.parameterCount == 1
        }
        if (setter != null) {
            setter.invoke(bean, convert(value, setter.genericParameterTypes[0], name))
        } else {
            type.fields.firstOrNull { it.name == name }?.let { it.set(bean, convert(value, it.genericType, name)) }
        }
    }
    if (id != null) {
        for (field in type.declaredFields.filter { it.isAnnotationPresent(DocumentId::class.java) }) {
            field.isAccessible = true
            field.set(bean, id)
        }
    }
    return bean
}

private fun convert(value: Any?, type: Type, field: String): Any? {
    val target = if (type is WildcardType) type.upperBounds[0] else type
    val raw = (if (target is ParameterizedType) target.rawType else target) as Class<*>
    return when {
        value == null -> null
        value is List<*> && raw.isAssignableFrom(List::class.java) ->
            value.map { convert(it, (target as ParameterizedType).actualTypeArguments[0], field) }
        value is Map<*, *> && !raw.isAssignableFrom(Map::class.java) -> toBean(value, raw, null)
        raw.isInstance(value) -> value
        else -> throw RuntimeException(
            "Could not deserialize object. Failed to convert value of type ${value.javaClass.name} " +
                "to ${raw.simpleName} (found in field '$field')"
        )
    }
}

/** One load of the data file: its documents and the listeners registered on them. */
internal class Database private constructor(private val source: String) {
    private val collections = HashMap<String, Map<String, Map<String, Any?>>>()
    private val live = LinkedHashSet<Runnable>()
    private val main = Handler(Looper.getMainLooper())
    private var failure: FirebaseFirestoreException? = null

    init {
        try {
            val root = JSONObject(File(source).readText())
            for (path in root.keys()) {
                @Suppress("UNCHECKED_CAST")
                collections[path] = fromJson(root.getJSONObject(path)) as Map<String, Map<String, Any?>>
            }
        } catch (e: Exception) {
            failure = FirebaseFirestoreException("Failed to get documents from server: $e")
        }
    }

    @Synchronized
    fun documents(path: String): Map<String, Map<String, Any?>> = collections[path].orEmpty()

    @Synchronized
    fun write(path: String, id: String, data: Map<String, Any?>?) {
        val documents = LinkedHashMap(collections[path].orEmpty())
        if (data == null) documents.remove(id) else documents[id] = data
        collections[path] = documents
        live.forEach(::deliver)
    }

    /** An error ends the listener, as it does with the real client. */
    @Synchronized
    fun <T> listen(listener: EventListener<T>, result: (Database) -> T): ListenerRegistration {
        val delivery = object : Runnable {
            override fun run() {
                if (!synchronized(this@Database) { this in live }) return
                val error = failure
                if (error != null) {
                    remove(this)
                    listener.onEvent(null, error)
                } else {
                    listener.onEvent(result(this@Database), null)
                }
            }
        }
        live += delivery
        deliver(delivery)
        return ListenerRegistration { remove(delivery) }
    }

    @Synchronized
    private fun remove(delivery: Runnable) {
        live -= delivery
    }

    private fun deliver(delivery: Runnable) {
        main.removeCallbacks(delivery)
        main.post(delivery)
    }

    companion object {
        private var current: Database? = null

        @Synchronized
        fun current(): Database {
            val source = System.getProperty(DATA_PROPERTY, SAMPLE_DATA)
            return current?.takeIf { it.source == source } ?: Database(source).also { current = it }
        }

        private fun fromJson(value: Any?): Any? = when {
            value == JSONObject.NULL -> null
            value is JSONObject && value.length() == 1 && value.has("\$timestamp") ->
                Instant.parse(value.getString("\$timestamp")).let { Timestamp(it.epochSecond, it.nano) }
            value is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
            value is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
            value is Int -> value.toLong()
            else -> value
        }
    }
}
