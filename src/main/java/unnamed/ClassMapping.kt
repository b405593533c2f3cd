package unnamed

/**
 * 返回类引用对应的Java对象类型，基本类型换成其包装类
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> KotlinClass<T>.toObjectClass(): Class<T> =
        (this as JavaClassHolder).getJavaClass().let { if (it.isPrimitive) when (it.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> Void::class.java
            else -> it
        } else it } as Class<T>
