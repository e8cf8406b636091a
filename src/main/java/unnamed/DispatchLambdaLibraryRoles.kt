package unnamed

/*
 * Library code that R8 merged into DispatchLambda, parked here so that the app class builds
 * without it: kotlinx.serialization's descriptor builders and element printers (switch ids 19, 20,
 * 21, 23 and the Triple descriptor of the last branch; internal classes under R8-renamed names)
 * and an R8-renamed library callback (24). Only the library copies that are left out of the build
 * create these switch ids.
 */
internal fun DispatchLambda.invokeLibrarySwitch(p: Any?): Any? {
        when (switchId) {
            19 -> {
                p as QY
                target as xp0
                return Unit
            }
            20 -> {
                val index = p as Int
                val target = target as Lf1
                // Formats one element as name and descriptor text, for example "id: " followed by
                // f(index).a().
                return target.e[index] + ": " + target.f(index).a()
            }
            21 -> {
                val builder = p as QY
                val target = target as cg1
                QY.a(builder, "type", pL1.b)
                // The name wraps the value from target.a.c(), so "Foo" gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                val serialName = "kotlinx.serialization.Polymorphic<" + target.a.c() + ">"
                val kind = bg1.c
                val typeParameters = arrayOf<GB1>()
                // This rejects the same inputs as the kotlinx.serialization descriptor builders,
                // with the same messages.
                if (uL1.z(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == FL1.b) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val elementsBuilder = QY(serialName)
                // The builder is new, so its element count is zero.
                val elementCount = elementsBuilder.b.size
                QY.a(builder, "value", IB1(serialName, kind, elementCount, sp.J(typeParameters), elementsBuilder))
                return Unit
            }
            23 -> {
                val index = p as Int
                val target = target as IB1
                return target.e[index].toString() + ": " + target.f[index].a()
            }
            24 -> {
                p as Boolean
                val target = target as Oy0
                target.a()
                return Unit
            }
            else -> {
                val builder = p as QY
                val target = target as IV1
                // Elements are added in first, second, third order, which fixes their indices 0 to
                // 2.
                QY.a(builder, "first", target.a.d())
                QY.a(builder, "second", target.b.d())
                QY.a(builder, "third", target.c.d())
                return Unit
            }
        }
}
