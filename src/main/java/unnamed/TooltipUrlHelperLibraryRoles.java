package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/*
 * Library code that R8 merged into TooltipUrlHelper, parked here so that the app's tooltip class
 * builds without it: OkHttp's URL percent-encoding and query helpers, kotlin-reflect's descriptor
 * equivalence for overrides, Compose's NeverEqualPolicy and rectangle/inset shapes, Glide's
 * ByteBuffer converters, a Firebase component factory and an ML Kit/Play services encoder
 * registry, all over R8-renamed internal types. Only the library copies that are left out of the
 * build use these roles.
 */
final class TooltipUrlHelperLibraryRoles implements q50, P10, P90, SnapshotPolicy, uf1, WT0, uK, LD1, Supplier, WY1, Or0, vM1, DataSourceContract, og1 {
    public final int kind;

    TooltipUrlHelperLibraryRoles(int i) {
        this.kind = i;
    }

    /**
     * True only when index starts a "%" followed by two hex digits, all before limit. For "%4A",
     * index + 2 must still be below limit.
     */
    public static boolean isPercentEncodedAt(int index, int limit, String encoded) {
        return index + 2 < limit && encoded.charAt(index) == '%' && CZ1.q(encoded.charAt(index + 1)) != -1 && CZ1.q(encoded.charAt(index + 2)) != -1;
    }

    /** Bits of {@code flags}: 1 start at 0, 2 end at the length, 4 keep '+' as is. */
    public static String decodeUrlComponent(int pos, int limit, int flags, String encoded) {
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = encoded.length();
        }
        boolean plusIsSpace = (flags & 4) == 0;
        int start = pos;
        // Finds the first '%' or, when it counts as a space, '+'. If there is none, the range is
        // returned as a substring and no buffer is built.
        while (pos < limit) {
            char charAt = encoded.charAt(pos);
            if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
                // Copies the part before the first escape unchanged, then decodes the rest.
                CJ buffer = new CJ();
                buffer.x0(start, pos, encoded);
                while (pos < limit) {
                    int codePointAt = encoded.codePointAt(pos);
                    // Each valid escape writes one byte, so "%4A" writes 0x4A. A '%' without two
                    // hex digits before limit, as in "%zz" or a trailing "%4", is copied
                    // literally.
                    if (codePointAt == 37 && pos + 2 < limit) {
                        int high = CZ1.q(encoded.charAt(pos + 1));
                        int low = CZ1.q(encoded.charAt(pos + 2));
                        if (high != -1 && low != -1) {
                            buffer.s0((high << 4) + low);
                            pos += 3;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        buffer.s0(32);
                        pos++;
                        continue;
                    }
                    // Any other code point is copied as is. The index advances by one or two chars
                    // for surrogate pairs.
                    buffer.z0(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                return buffer.m0();
            }
            pos++;
        }
        // Also covers the empty range: pos equal to limit gives "".
        return encoded.substring(start, limit);
    }

    public static yH1 getBaseDescriptor(eS descriptor) {
        // Follows the first overridden descriptor while k() is 2. Returns null if that step yields
        // none.
        while ((descriptor instanceof gS) && ((gS) descriptor).k() == 2) {
            Collection overridden = ((gS) descriptor).t();
            descriptor = (gS) c00.b0(overridden);
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.r();
    }

    /** Splits a query into alternating names and values; a name without '=' gets a null value. */
    public static ArrayList parseQueryParams(String encodedQuery) {
        // Names and values alternate in the list. For example, "a=1&b&c=" gives a, "1", b, null,
        // c, "".
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        // Runs while i is at most the length, so "" yields one empty name with a null value. A
        // trailing '&' adds another empty name.
        while (i <= encodedQuery.length()) {
            int end = uL1.w(encodedQuery, '&', i, 4);
            if (end == -1) {
                end = encodedQuery.length();
            }
            int equalsIndex = uL1.w(encodedQuery, '=', i, 4);
            // An '=' that lies past the next '&' belongs to a later pair, so this name has no
            // value.
            if (equalsIndex == -1 || equalsIndex > end) {
                String substring = encodedQuery.substring(i, end);
                arrayList.add(substring);
                arrayList.add(null);
            } else {
                String substring2 = encodedQuery.substring(i, equalsIndex);
                arrayList.add(substring2);
                String substring3 = encodedQuery.substring(equalsIndex + 1, end);
                arrayList.add(substring3);
            }
            i = end + 1;
        }
        return arrayList;
    }

    /** Appends alternating names and values as a query string. */
    public static void joinToString$default(ArrayList arrayList, StringBuilder builder) {
        // Walks even indices from 0 in steps of 2. Names are at even positions and values at the
        // following odd ones. An empty list appends nothing.
        ZI0 progression = cd2.g(cd2.h(0, arrayList.size()), 2);
        int index = progression.X;
        int last = progression.Y;
        int step = progression.Z;
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) arrayList.get(index);
                String value = (String) arrayList.get(index + 1);
                // An '&' goes before every pair except the first.
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(name);
                // A null value writes the name alone, matching parseQueryParams.
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Percent-encodes the characters of {@code input} that are in {@code encodeSet} or not printable ASCII.
     * Bits of {@code flags}: 1 start at 0, 2 end at the length, 8 input is not already encoded,
     * 0x10 not strict, 0x20 '+' is not a space, 0x40 no unicode allowed.
     */
    public static String encodeUrlComponent(String input, int pos, int limit, String encodeSet, int flags) {
        boolean alreadyEncoded;
        boolean strict;
        boolean plusIsSpace;
        boolean unicodeAllowed;
        String plus;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        if ((flags & 8) != 0) {
            alreadyEncoded = false;
        } else {
            alreadyEncoded = true;
        }
        if ((flags & 16) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        if ((flags & 32) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((flags & 64) != 0) {
            unicodeAllowed = false;
        } else {
            unicodeAllowed = true;
        }
        // Fast path: scans for the first code point that needs encoding. If none does, the range
        // is returned as a substring.
        int index = pos;
        while (true) {
            if (index >= limit) {
                return input.substring(pos, limit);
            }
            int codePointAt = input.codePointAt(index);
            // Needs encoding when it is a control character, DEL, non-ASCII where unicode is not
            // allowed, in encodeSet, a '%' that must be escaped, or a '+' that means a space.
            if (codePointAt < 32 || codePointAt == 127 || ((codePointAt >= 128 && !unicodeAllowed) || uL1.p(encodeSet, (char) codePointAt) || ((codePointAt == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input)))) || (codePointAt == 43 && plusIsSpace)))) {
                break;
            }
            index += Character.charCount(codePointAt);
        }
        CJ buffer = new CJ();
        buffer.x0(pos, index, input);
        CJ utf8Buffer = null;
        // From the first code point needing encoding onwards, the text is rebuilt in a buffer. The
        // prefix before it has already been copied.
        while (index < limit) {
            int codePointAt2 = input.codePointAt(index);
            // Tabs, line feeds, form feeds and carriage returns are dropped from already encoded input
            if (!alreadyEncoded || (codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13)) {
                // A '+' that means a space is written as "+" when the input is already encoded,
                // and as "%2B" otherwise.
                if (codePointAt2 != 43 || !plusIsSpace) {
                    // In strict mode a '%' is kept only when two hex digits follow it. Otherwise
                    // it is escaped as a literal percent sign.
                    if (codePointAt2 < 32 || codePointAt2 == 127 || ((codePointAt2 >= 128 && !unicodeAllowed) || uL1.p(encodeSet, (char) codePointAt2) || (codePointAt2 == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input)))))) {
                        if (utf8Buffer == null) {
                            utf8Buffer = new CJ();
                        }
                        utf8Buffer.z0(codePointAt2);
                        // Each byte of the code point becomes '%' plus two hex digits, high nibble
                        // first. Byte 0x2F gives '%', the digit for 2, then the digit for F.
                        while (!utf8Buffer.h()) {
                            int b = utf8Buffer.B() & 255;
                            buffer.s0(37);
                            char[] hexDigits = uF0.k;
                            buffer.s0(hexDigits[(b >> 4) & 15]);
                            buffer.s0(hexDigits[b & 15]);
                        }
                    } else {
                        buffer.z0(codePointAt2);
                    }
                } else {
                    if (alreadyEncoded) {
                        plus = "+";
                    } else {
                        plus = "%2B";
                    }
                    buffer.y0(plus);
                }
            }
            index += Character.charCount(codePointAt2);
        }
        return buffer.m0();
    }

    public boolean isEquivalentType(Ke0 a, Ke0 b, cz0 equivalentCallables, boolean allowCopiesFromTheSameBase) {
        Ke0 aOwner = a.q_2();
        Ke0 bOwner = b.q_2();
        if ((aOwner instanceof gS) || (bOwner instanceof gS)) {
            return ((Boolean) equivalentCallables.h(aOwner, bOwner)).booleanValue();
        }
        return isSameDescriptor(aOwner, bOwner, allowCopiesFromTheSameBase);
    }

    @Override
    public Class a() {
        return ByteBuffer.class;
    }

    @Override
    public wM1 b(uM1 model) {
        return new Gy0(model.a, model.b, model.c, model.d, model.e);
    }

    @Override
    public boolean c(Object o, Object o1) {
        // Always reports the two values as different.
        return false;
    }

    @Override
    public Object convert(Object o) {
        return (ku1) o;
    }

    @Override
    public boolean d(AY classDescriptor, Qi0 function) {
        return true;
    }

    @Override
    public void e(Object o) {
    }

    @Override
    public void f(fU0 value) {
    }

    @Override
    public Iterable g(Object o) {
        YY descriptor = (AY) o;
        int ignored = kS0.p;
        Collection supertypes = descriptor.H().d();
        Et0 sequence = AB1.m(c00.A(supertypes), iS0.b0);
        return new up(sequence, 2);
    }

    @Override
    public vb1 k(long size, TQ0 layoutDirection, Dh0 density) {
        switch (this.kind) {
            case 17: {
                float inset = density.J(tZ.a);
                return new tb1(new cq1(0.0f, -inset, nF1.d(size), nF1.b(size) + inset));
            }
            default:
                return new tb1(wd2.a(0L, size));
        }
    }

    @Override
    public Object m(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public Object n(F11 container) {
        Object executor = container.h(new xk1(mU0.class, Executor.class));
        return mA2.a((Executor) executor);
    }

    @Override
    public int p(int i) {
        return i;
    }

    @Override
    public void q(fU0 value) {
        value.m();
    }

    @Override
    public int r(int i) {
        return i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "NeverEqualPolicy";
            case 29:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public Object u() {
        return new ConcurrentHashMap<>();
    }

    public boolean isSameDescriptor(Ke0 declarationDescriptor, Ke0 declarationDescriptor2, boolean z) {
        boolean b;
        if ((declarationDescriptor instanceof AY) && (declarationDescriptor2 instanceof AY)) {
            YY first = (AY) declarationDescriptor;
            YY second = (AY) declarationDescriptor2;
            b = Intrinsics.areEqual(first.H(), second.H());
        } else if ((declarationDescriptor instanceof nW1) && (declarationDescriptor2 instanceof nW1)) {
            b = isSameIndexedType((nW1) declarationDescriptor, (nW1) declarationDescriptor2, z, m20.q0);
        } else if ((declarationDescriptor instanceof eS) && (declarationDescriptor2 instanceof eS)) {
            eS first = (eS) declarationDescriptor;
            eS second = (eS) declarationDescriptor2;
            boolean equals = first.equals(second);
            b = true;
            if (!equals) {
                // Unequal when the names differ, when both are t01 with different e0(), or when
                // they share an owner, unless z is set and both resolve to the same base
                // descriptor. They are also unequal if either passes ni0.o, or if the owners are
                // not equivalent.
                if (!Intrinsics.areEqual(first.getName(), second.getName())
                        || first instanceof t01 && second instanceof t01 && ((t01) first).e0() != ((t01) second).e0()
                        || Intrinsics.areEqual(first.q_2(), second.q_2()) && (!z || !Intrinsics.areEqual(getBaseDescriptor(first), getBaseDescriptor(second)))
                        || ni0.o(first) || ni0.o(second)
                        || !isEquivalentType(first, second, m20.p0, z)) {
                    b = false;
                } else {
                    jF1 equivalence = new jF1(3, first, second, z);
                    Gb1 overridingChecker = new Gb1(equivalence);
                    // Both must be overridable by each other
                    if (overridingChecker.m(first, second, null, true).c() != 1
                            || overridingChecker.m(second, first, null, true).c() != 1) {
                        b = false;
                    }
                }
            }
        } else if ((declarationDescriptor instanceof Wb1) && (declarationDescriptor2 instanceof Wb1)) {
            b = Intrinsics.areEqual(((Xb1) declarationDescriptor).b0, ((Xb1) declarationDescriptor2).b0);
        } else {
            b = Intrinsics.areEqual(declarationDescriptor, declarationDescriptor2);
        }
        return b;
    }

    public boolean isSameIndexedType(nW1 a, nW1 b, boolean b2, cz0 equivalentCallables) {
        if (a.equals(b)) {
            return true;
        }
        // Distinct descriptors with the same owner are never the same. Otherwise the owners must
        // be equivalent and the indexes equal.
        if (Intrinsics.areEqual(a.q_2(), b.q_2())) {
            return false;
        }
        if (!isEquivalentType(a, b, equivalentCallables, b2)) {
            return false;
        }
        if (a.getIndex() == b.getIndex()) {
            return true;
        }
        return false;
    }

    public void registerEncoders(so0 encoderConfig) {
        encoderConfig.a(Mx2.class, hm2.a);
        encoderConfig.a(lC2.class, jt2.a);
        encoderConfig.a(Px2.class, km2.a);
        encoderConfig.a(dy2.class, qm2.a);
        encoderConfig.a(Xx2.class, nm2.a);
        encoderConfig.a(ay2.class, tm2.a);
        encoderConfig.a(fv2.class, Rj2.a);
        encoderConfig.a(cv2.class, Nj2.a);
        encoderConfig.a(Sw2.class, sl2.a);
        encoderConfig.a(KB2.class, es2.a);
        encoderConfig.a(Zu2.class, Mj2.a);
        encoderConfig.a(Vu2.class, Ij2.a);
        encoderConfig.a(Uz2.class, ep2.a);
        encoderConfig.a(dD2.class, Lk2.a);
        encoderConfig.a(Cw2.class, Xk2.a);
        encoderConfig.a(V22.class, Gk2.a);
        encoderConfig.a(Wz2.class, jp2.a);
        encoderConfig.a(vB2.class, Rr2.a);
        encoderConfig.a(FB2.class, Vr2.a);
        encoderConfig.a(rB2.class, Or2.a);
        encoderConfig.a(py2.class, Km2.a);
        encoderConfig.a(bD2.class, ti2.a);
        encoderConfig.a(sy2.class, Pm2.a);
        encoderConfig.a(jA2.class, Op2.a);
        encoderConfig.a(pA2.class, Xp2.a);
        encoderConfig.a(nA2.class, Vp2.a);
        encoderConfig.a(lA2.class, Rp2.a);
        encoderConfig.a(LA2.class, Bq2.a);
        encoderConfig.a(MA2.class, Fq2.a);
        encoderConfig.a(PA2.class, Mq2.a);
        encoderConfig.a(NA2.class, Iq2.a);
        encoderConfig.a(my2.class, Hm2.a);
        encoderConfig.a(RA2.class, Oq2.a);
        encoderConfig.a(TA2.class, Wq2.a);
        encoderConfig.a(VA2.class, Zq2.a);
        encoderConfig.a(XA2.class, er2.a);
        encoderConfig.a(fB2.class, or2.a);
        encoderConfig.a(dB2.class, sr2.a);
        encoderConfig.a(JA2.class, pq2.a);
        encoderConfig.a(ex2.class, Nl2.a);
        encoderConfig.a(FA2.class, vq2.a);
        encoderConfig.a(zA2.class, sq2.a);
        encoderConfig.a(HA2.class, yq2.a);
        encoderConfig.a(IB2.class, as2.a);
        encoderConfig.a(zC2.class, Ct2.a);
        encoderConfig.a(eu2.class, Mi2.a);
        encoderConfig.a(oZ1.class, Ei2.a);
        encoderConfig.a(Vt2.class, zi2.a);
        encoderConfig.a(au2.class, Ii2.a);
        encoderConfig.a(ju2.class, Ui2.a);
        encoderConfig.a(hu2.class, Qi2.a);
        encoderConfig.a(lu2.class, Yi2.a);
        encoderConfig.a(xu2.class, bj2.a);
        encoderConfig.a(zu2.class, fj2.a);
        encoderConfig.a(Du2.class, pj2.a);
        encoderConfig.a(Hu2.class, tj2.a);
        encoderConfig.a(pe2.class, ci2.a);
        encoderConfig.a(se2.class, ki2.a);
        encoderConfig.a(qe2.class, gi2.a);
        encoderConfig.a(Yw2.class, Fl2.a);
        encoderConfig.a(jv2.class, Vj2.a);
        encoderConfig.a(gc2.class, xe2.a);
        encoderConfig.a(dc2.class, Ee2.a);
        encoderConfig.a(Wv2.class, zk2.a);
        encoderConfig.a(kc2.class, He2.a);
        encoderConfig.a(ic2.class, Je2.a);
        encoderConfig.a(Xc2.class, of2.a);
        encoderConfig.a(Uc2.class, Cf2.a);
        encoderConfig.a(rc2.class, Me2.a);
        encoderConfig.a(nc2.class, Qe2.a);
        encoderConfig.a(wd2.class, eg2.a);
        encoderConfig.a(od2.class, hg2.a);
        encoderConfig.a(Fd2.class, qg2.a);
        encoderConfig.a(Ed2.class, Ug2.a);
        encoderConfig.a(ne2.class, Uh2.a);
        encoderConfig.a(ke2.class, Yh2.a);
        encoderConfig.a(Kd2.class, Yg2.a);
        encoderConfig.a(Hd2.class, hh2.a);
        encoderConfig.a(Od2.class, lh2.a);
        encoderConfig.a(Md2.class, ph2.a);
        encoderConfig.a(RC2.class, qs2.a);
        encoderConfig.a(DC2.class, Yj2.a);
        encoderConfig.a(LC2.class, Fm2.a);
        encoderConfig.a(JC2.class, Dm2.a);
        encoderConfig.a(FC2.class, Pk2.a);
        encoderConfig.a(PC2.class, ms2.a);
        encoderConfig.a(NC2.class, hs2.a);
        encoderConfig.a(TC2.class, vs2.a);
        encoderConfig.a(HC2.class, wl2.a);
        encoderConfig.a(ZC2.class, Ht2.a);
        encoderConfig.a(XC2.class, Kt2.a);
        encoderConfig.a(VC2.class, Et2.a);
        encoderConfig.a(OB2.class, Bs2.a);
        encoderConfig.a(Vw2.class, Al2.a);
        encoderConfig.a(ix2.class, Rl2.a);
        encoderConfig.a(St2.class, wi2.a);
        encoderConfig.a(Fw2.class, fl2.a);
        encoderConfig.a(bx2.class, Il2.a);
        encoderConfig.a(aw2.class, Dk2.a);
        encoderConfig.a(qv2.class, hk2.a);
        encoderConfig.a(tv2.class, jk2.a);
        encoderConfig.a(mv2.class, dk2.a);
        encoderConfig.a(xv2.class, lk2.a);
        encoderConfig.a(jy2.class, Am2.a);
        encoderConfig.a(gy2.class, wm2.a);
        encoderConfig.a(bc2.class, ue2.a);
        encoderConfig.a(tC2.class, rt2.a);
        encoderConfig.a(xC2.class, yt2.a);
        encoderConfig.a(vC2.class, tt2.a);
        encoderConfig.a(Pt2.class, pi2.a);
        encoderConfig.a(Su2.class, Ej2.a);
        encoderConfig.a(Ou2.class, Bj2.a);
        encoderConfig.a(Lu2.class, yj2.a);
        encoderConfig.a(Oz2.class, Mo2.a);
        encoderConfig.a(Tz2.class, Uo2.a);
        encoderConfig.a(Rz2.class, Po2.a);
        encoderConfig.a(Sc2.class, if2.a);
        encoderConfig.a(Pc2.class, lf2.a);
        encoderConfig.a(Xz2.class, op2.a);
        encoderConfig.a(dA2.class, zp2.a);
        encoderConfig.a(Zz2.class, sp2.a);
        encoderConfig.a(bA2.class, wp2.a);
        encoderConfig.a(cd2.class, Gf2.a);
        encoderConfig.a(ad2.class, Jf2.a);
        encoderConfig.a(YB2.class, Vs2.a);
        encoderConfig.a(WB2.class, Ss2.a);
        encoderConfig.a(oC2.class, mt2.a);
        encoderConfig.a(rC2.class, nt2.a);
        encoderConfig.a(rA2.class, bq2.a);
        encoderConfig.a(xA2.class, lq2.a);
        encoderConfig.a(tA2.class, eq2.a);
        encoderConfig.a(vA2.class, iq2.a);
        encoderConfig.a(Lw2.class, ol2.a);
        encoderConfig.a(Cd2.class, kg2.a);
        encoderConfig.a(zd2.class, mg2.a);
        encoderConfig.a(Iw2.class, kl2.a);
        encoderConfig.a(fw2.class, Uk2.a);
        encoderConfig.a(fA2.class, Cp2.a);
        encoderConfig.a(hA2.class, Jp2.a);
        encoderConfig.a(gA2.class, Gp2.a);
        encoderConfig.a(ld2.class, Zf2.a);
        encoderConfig.a(fd2.class, ag2.a);
        encoderConfig.a(iz2.class, Un2.a);
        encoderConfig.a(lz2.class, Xn2.a);
        encoderConfig.a(oz2.class, bo2.a);
        encoderConfig.a(Gc2.class, Xe2.a);
        encoderConfig.a(Cc2.class, bf2.a);
        encoderConfig.a(Zy2.class, Kn2.a);
        encoderConfig.a(cz2.class, Mn2.a);
        encoderConfig.a(fz2.class, Qn2.a);
        encoderConfig.a(zc2.class, Se2.a);
        encoderConfig.a(vc2.class, Ve2.a);
        encoderConfig.a(rz2.class, go2.a);
        encoderConfig.a(uz2.class, lo2.a);
        encoderConfig.a(Bz2.class, qo2.a);
        encoderConfig.a(Dz2.class, vo2.a);
        encoderConfig.a(Mc2.class, df2.a);
        encoderConfig.a(Jc2.class, ff2.a);
        encoderConfig.a(SB2.class, Es2.a);
        encoderConfig.a(QB2.class, Hs2.a);
        encoderConfig.a(lx2.class, Vl2.a);
        encoderConfig.a(sx2.class, bm2.a);
        encoderConfig.a(px2.class, Zl2.a);
        encoderConfig.a(wx2.class, em2.a);
        encoderConfig.a(hB2.class, vr2.a);
        encoderConfig.a(iB2.class, zr2.a);
        encoderConfig.a(Zd2.class, Dh2.a);
        encoderConfig.a(Wd2.class, Hh2.a);
        encoderConfig.a(aC2.class, Zs2.a);
        encoderConfig.a(ZA2.class, hr2.a);
        encoderConfig.a(bB2.class, kr2.a);
        encoderConfig.a(Td2.class, vh2.a);
        encoderConfig.a(Qd2.class, zh2.a);
        encoderConfig.a(UB2.class, Js2.a);
        encoderConfig.a(Wy2.class, Ym2.a);
        encoderConfig.a(Ty2.class, Gn2.a);
        encoderConfig.a(Ky2.class, un2.a);
        encoderConfig.a(Hy2.class, rn2.a);
        encoderConfig.a(Ny2.class, yn2.a);
        encoderConfig.a(Qy2.class, Cn2.a);
        encoderConfig.a(Ey2.class, mn2.a);
        encoderConfig.a(vy2.class, Vm2.a);
        encoderConfig.a(By2.class, gn2.a);
        encoderConfig.a(yy2.class, cn2.a);
        encoderConfig.a(Iz2.class, Do2.a);
        encoderConfig.a(Hv2.class, uk2.a);
        encoderConfig.a(Fz2.class, Ao2.a);
        encoderConfig.a(Lz2.class, Ho2.a);
        encoderConfig.a(Dv2.class, rk2.a);
        encoderConfig.a(Lv2.class, xk2.a);
        encoderConfig.a(LB2.class, ys2.a);
        encoderConfig.a(kB2.class, Cr2.a);
        encoderConfig.a(gC2.class, gt2.a);
        encoderConfig.a(nB2.class, Lr2.a);
        encoderConfig.a(mB2.class, Gr2.a);
        encoderConfig.a(cC2.class, bt2.a);
        encoderConfig.a(ee2.class, Mh2.a);
        encoderConfig.a(be2.class, Qh2.a);
        encoderConfig.a(fC2.class, dt2.a);
        encoderConfig.a(d00.class, ok2.a);
    }
}
