/*
 * MutableLiveData that, after each observe registration, uses reflection to copy a field value of
 * this LiveData into the wrapper the superclass created for that observer. Every field and method
 * name is decoded at call time.
 */
package app.util4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.strings.ByteStringDecoder
import app.text.TextDecoder

@Suppress("PropertyName")
class StickyLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        //通过反射把LiveData的一个字段值复制到该observer对应的包装对象上
        try {
            val LiveDataClass = LiveData::class.java
            // The object read from this private LiveData field is treated as the observer map, and
            // a method with a decoded name is called on it to look up the observer.
            val mapField = LiveDataClass.getDeclaredField(TextDecoder.decode(byteArrayOf(), 147))
            mapField.isAccessible = true
            val mapObject = mapField.get(this)
            //look up the entry registered for this observer
            val mapClass = mapObject.javaClass
            val entryMethod = mapClass.getDeclaredMethod(TextDecoder.decode(byteArrayOf(), 115), Any::class.java)
            entryMethod.isAccessible = true
            val invokeEntry = entryMethod.invoke(mapObject, observer)
            var observerWraper: Any? = null
            if (invokeEntry is Map.Entry<*, *>) {
                observerWraper = invokeEntry.value
            }
            // A missing entry throws here, and that exception, like every other reflection
            // failure, is swallowed below, leaving only the plain registration from super.observe.
            if (observerWraper == null) {
                throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 210))
            }
            // The target field is declared on the wrapper's superclass, so it is looked up there,
            // and it receives a value read from another field of this instance.
            val wrapperField = observerWraper!!.javaClass.superclass!!.getDeclaredField(TextDecoder.decode(byteArrayOf(), 46))
            wrapperField.isAccessible = true
            val liveDataField = LiveDataClass.getDeclaredField(ByteStringDecoder.decode(byteArrayOf(), 169))
            liveDataField.isAccessible = true
            val liveDataValue = liveDataField.get(this)
            wrapperField.set(observerWraper, liveDataValue)
        } catch (e: Exception) {

        }

    }


}
