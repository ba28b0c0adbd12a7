/*
 * Holds a fixed table of public int constants and int arrays and declares no methods, so other
 * code only reads these fields by static reference. Each scalar is a constant variable between 0
 * and 71, so javac copies its value into any class that reads it; a changed value reaches such a
 * class only after that class is recompiled. The arrays are created once, in declaration order,
 * when the class is first initialized. None refers to another, so that order carries no meaning.
 * Each non-empty array lists distinct values in increasing order, with any values near 16.8
 * million placed before those near 2.13 billion.
 */
package app.theme;

/**
 * Every member is static and no constructor is written, so javac supplies a public no-argument
 * constructor. An instance built with it carries no state, and final here only blocks subclassing.
 */
public final class ThemeAttrs {

    /**
     * Holds 29 values, so indexes 0 to 28 are valid: a[28] is 2130969810 and a[29] throws
     * ArrayIndexOutOfBoundsException. final fixes only the reference, not the elements: a write
     * such as a[0] = 1 by any code changes what every later reader of a sees. The six consecutive
     * values 2130968897 to 2130968902 also appear, in the same order, inside G8.
     */
    public static final int[] a = new int[]{2130968655, 2130968662, 2130968663, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968942, 2130968970, 2130968971, 2130969004, 2130969130, 2130969138, 2130969144, 2130969145, 2130969149, 2130969167, 2130969191, 2130969318, 2130969447, 2130969501, 2130969521, 2130969522, 2130969653, 2130969657, 2130969796, 2130969810};
    /**
     * Nothing in this class links a0 to array a; the shared first letter is only part of the name,
     * and a0 is a plain int whose value 20 is inlined wherever it is read.
     */
    public static final int a0 = 20;
    /**
     * Starting from a1 = 10, the lowercase suffix-1 names rise by one through z1 = 35, and A1 = 36
     * and B1 = 37 continue the run. C1 then jumps to 39, while the uppercase I1, J1, L1, M1 and N1
     * hold only 0 to 2.
     */
    public static final int a1 = 10;
    public static final int a3 = 9;
    /**
     * a4 and a6 both hold 1. Code that reads them gets the same number either way, and using both
     * as case labels in one switch is a duplicate-label compile error.
     */
    public static final int a4 = 1;
    /**
     * a5 through i5 run from 19 to 27 one step at a time, and j5 resumes at 30, so no name with
     * this suffix holds 28 or 29.
     */
    public static final int a5 = 19;
    public static final int a6 = 1;
    public static final int a7 = 6;
    /**
     * a8 through r8 climb from 42 to 59 one step at a time. s8 to B8 then continue from 62 to 71,
     * and D8, E8 and F8 fall back to 0, 1 and 2.
     */
    public static final int a8 = 42;
  /**
   * One element, so only b[0] is valid. Its value 16842931 also opens C2, X1 and G4, yet each of
   * those is its own array object, so writing into b leaves them unchanged.
   */
  public static final int[] b = new int[]{16842931};
    public static final int b0 = 21;
    public static final int b1 = 11;
    public static final int b3 = 10;
    public static final int b5 = 20;
    public static final int b6 = 2;
    public static final int b7 = 7;
    public static final int b8 = 43;
  /**
   * Single value 16843071, which also sits in N0, S1, T1, V1, H8 and j7. Equal contents in several
   * arrays still means several independent objects.
   */
  public static final int[] c = new int[]{16843071};
  /**
   * Nine values, from c0[0] = 16843065 to c0[8] = 2130969833. Because they are sorted,
   * Arrays.binarySearch(c0, 2130969387) returns 3.
   */
  public static final int[] c0 = new int[]{16843065, 2130969135, 2130969168, 2130969387, 2130969583, 2130969585, 2130969825, 2130969828, 2130969833};
    public static final int c1 = 12;
    public static final int c3 = 11;
    public static final int c4 = 0;
    public static final int c5 = 21;
    public static final int c6 = 3;
    public static final int c7 = 8;
    public static final int c8 = 44;
  /**
   * Empty array: d.length is 0, a loop over it runs zero times, and any index throws
   * ArrayIndexOutOfBoundsException. With no elements there is nothing to overwrite, so its
   * contents can never change.
   */
  public static final int[] d = new int[0];
    public static final int d0 = 1;
    public static final int d1 = 13;
    public static final int d2 = 0;
    public static final int d3 = 12;
    public static final int d4 = 1;
    public static final int d5 = 22;
    public static final int d6 = 4;
    public static final int d7 = 9;
    public static final int d8 = 45;
  /**
   * Six values. Five of them, 2130968655, 2130968662, 2130969130, 2130969657 and 2130969810, also
   * occur in a; only e[2] = 2130968813 does not.
   */
  public static final int[] e = new int[]{2130968655, 2130968662, 2130968813, 2130969130, 2130969657, 2130969810};
    public static final int e0 = 2;
    public static final int e1 = 14;
    public static final int e2 = 1;
    public static final int e3 = 13;
    public static final int e5 = 23;
    public static final int e6 = 5;
    public static final int e7 = 10;
    public static final int e8 = 46;
  public static final int[] f = new int[]{2130969035, 2130969173};
    public static final int f0 = 3;
    public static final int f1 = 15;
    public static final int f3 = 14;
    public static final int f5 = 24;
    public static final int f6 = 6;
    public static final int f7 = 12;
    public static final int f8 = 47;
  /**
   * Eight values. g[0] = 16842994 is the only one below 2.13 billion, and that same value fills
   * index 1 of both q6 and O8.
   */
  public static final int[] g = new int[]{16842994, 2130968728, 2130968731, 2130969307, 2130969308, 2130969443, 2130969591, 2130969599};
    public static final int g0 = 4;
    public static final int g1 = 16;
    public static final int g3 = 15;
    public static final int g4 = 0;
    public static final int g5 = 25;
    public static final int g6 = 7;
    public static final int g7 = 14;
    public static final int g8 = 48;
  /**
   * Six values, all in the lower band, from 16843036 to 16843533. l6 holds the same six values in
   * the same order.
   */
  public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int h0 = 5;
    public static final int h1 = 17;
    public static final int h2 = 0;
    public static final int h3 = 16;
    public static final int h4 = 1;
    public static final int h5 = 26;
    public static final int h6 = 8;
    public static final int h8 = 49;
  /**
   * Two values. Its second, 16843161, is also j[0] and the sole element of m6.
   */
  public static final int[] i = new int[]{16842960, 16843161};
    public static final int i0 = 6;
    public static final int i1 = 18;
    public static final int i3 = 19;
    public static final int i4 = 2;
    public static final int i5 = 27;
    public static final int i6 = 9;
    public static final int i7 = 0;
    public static final int i8 = 50;
  /**
   * Four values from 16843161 to 16843851, none near 2.13 billion, so any search for an upper-band
   * value here comes back negative.
   */
  public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int j0 = 7;
    public static final int j1 = 19;
    public static final int j3 = 20;
    public static final int j5 = 30;
    public static final int j8 = 51;
  /**
   * Nine values: three near 16.8 million at indexes 0 to 2, then six near 2.13 billion at indexes
   * 3 to 8, with k[3] = 2130969004.
   */
  public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969004, 2130969036, 2130969296, 2130969297, 2130969298, 2130969643};
    public static final int k0 = 8;
    public static final int k1 = 20;
    public static final int k3 = 21;
    public static final int k4 = 0;
    public static final int k5 = 31;
    public static final int k7 = 0;
    public static final int k8 = 52;
  /**
   * l is a plain int, while l0 just below is an int[]. The field type, not the name pattern, tells
   * the two kinds apart here.
   */
  public static final int l = 0;
    public static final int l1 = 21;
    public static final int l4 = 1;
    public static final int l5 = 32;
    public static final int l7 = 1;
    public static final int l8 = 53;
  /**
   * Seventeen values. The run 2130969054 to 2130969060 occupies indexes 3 to 9 with no gap.
   */
  public static final int[] l0 = new int[]{2130968620, 2130968664, 2130969004, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969139, 2130969382, 2130969446, 2130969469, 2130969471, 2130969472, 2130969543};
    public static final int m = 1;
    public static final int m1 = 22;
    public static final int m2 = 0;
    public static final int m3 = 0;
    public static final int m4 = 2;
    public static final int m5 = 33;
    public static final int m7 = 2;
    public static final int m8 = 54;
  public static final int[] m0 = new int[]{16843072, 2130968887, 2130969185};
    public static final int n = 2;
    public static final int n1 = 23;
    public static final int n2 = 1;
    public static final int n3 = 1;
    public static final int n5 = 34;
    public static final int n7 = 3;
    public static final int n8 = 55;
  /**
   * Twenty-four values. Slots 14 to 20 match u2 exactly, as shown there.
   */
  public static final int[] n0 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130968696, 2130969124, 2130969323, 2130969324, 2130969325, 2130969469, 2130969471, 2130969472, 2130969475, 2130969569, 2130969577, 2130969582};
    public static final int o = 3;
    public static final int o0 = 0;
    public static final int o1 = 24;
    public static final int o2 = 2;
    public static final int o3 = 2;
    public static final int o7 = 4;
    public static final int o8 = 56;
  public static final int p = 4;
    public static final int p0 = 1;
    public static final int p1 = 25;
    public static final int p3 = 3;
    public static final int p4 = 0;
    public static final int p7 = 5;
    public static final int p8 = 57;
  /**
   * Three values. q2 equals p2 with its middle entry 16842960 removed.
   */
  public static final int[] p2 = new int[]{16842755, 16842960, 16842961};
  public static final int q = 5;
  public static final int[] q2 = new int[]{16842755, 16842961};
    public static final int q0 = 2;
    public static final int q1 = 26;
    public static final int q4 = 1;
    public static final int q7 = 6;
    public static final int q8 = 58;
  public static final int r = 6;
    public static final int r0 = 3;
    public static final int r1 = 27;
    public static final int r3 = 1;
    public static final int r4 = 2;
    public static final int r7 = 7;
    public static final int r8 = 59;
  /**
   * Twelve values, all in the lower band. r2[8] to r2[11] are the consecutive 16844048 to
   * 16844051.
   */
  public static final int[] r2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int s = 7;
    public static final int s0 = 4;
    public static final int s1 = 28;
    public static final int s3 = 2;
    public static final int s4 = 3;
    /**
     * s6 through z6 count 0 to 7, and A6 continues at 8 up to S6 = 26. The name T6 then belongs to
     * an int[] declared further down, and U6 to Z6 restart at 0.
     */
    public static final int s6 = 0;
    public static final int s7 = 8;
    public static final int s8 = 62;
  public static final int[] s2 = new int[]{16843173, 16844052};
    public static final int t = 8;
    public static final int t0 = 5;
    public static final int t1 = 29;
    public static final int t3 = 3;
    public static final int t4 = 4;
    public static final int t6 = 1;
    public static final int t7 = 9;
    public static final int t8 = 63;
  /**
   * Fourteen values, all near 2.13 billion. The four consecutive values 2130969162 to 2130969165
   * sit at indexes 5 to 8.
   */
  public static final int[] t2 = new int[]{2130968632, 2130968697, 2130968719, 2130968911, 2130968932, 2130969162, 2130969163, 2130969164, 2130969165, 2130969467, 2130969547, 2130969548, 2130969549, 2130969862};
    public static final int u0 = 6;
    public static final int u1 = 30;
    public static final int u3 = 4;
    public static final int u5 = 0;
    public static final int u6 = 2;
    public static final int u7 = 10;
    public static final int u8 = 64;
  public static final int[] u = new int[]{2130969634, 2130969635, 2130969639, 2130969640};
  /**
   * Seven values equal to n0[14] through n0[20], so Arrays.equals(Arrays.copyOfRange(n0, 14, 21),
   * u2) is true. They are still two arrays, and writing into one leaves the other unchanged.
   */
  public static final int[] u2 = new int[]{2130969323, 2130969324, 2130969325, 2130969469, 2130969471, 2130969472, 2130969475};
    public static final int v0 = 7;
    public static final int v1 = 31;
    public static final int v3 = 6;
    public static final int v6 = 3;
    public static final int v7 = 11;
    public static final int v8 = 65;
  public static final int[] v = new int[]{2130969291, 2130969292, 2130969293};
  /**
   * Nineteen values. Most of its lower-band run, 16843551 to 16843560 plus 16843770 and 16843840,
   * also opens w2 and y2, though w2 and y2 skip 16843552 and 16843553.
   */
  public static final int[] v2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969122, 2130969437, 2130969439, 2130969836, 2130969838, 2130969840};
    public static final int w = 0;
    public static final int w0 = 8;
    public static final int w1 = 32;
    public static final int w3 = 7;
    public static final int w6 = 4;
    public static final int w7 = 12;
    public static final int w8 = 66;
  /**
   * Twenty-one values. For indexes 0 to 15 it agrees with y2 entry by entry, and they first differ
   * at index 16, where w2[16] = 2130969864 but y2[16] = 2130969863.
   */
  public static final int[] w2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969122, 2130969437, 2130969439, 2130969838, 2130969840, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868};
    public static final int x = 1;
    public static final int x0 = 9;
    public static final int x1 = 33;
    public static final int x3 = 8;
    public static final int x6 = 5;
    public static final int x7 = 13;
    public static final int x8 = 67;
  public static final int[] x2 = new int[]{2130968935, 2130968982, 2130969122, 2130969211, 2130969439, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969603, 2130969838};
    public static final int y = 2;
    public static final int y0 = 10;
    public static final int y1 = 34;
    public static final int y3 = 9;
    public static final int y6 = 6;
    public static final int y7 = 14;
    public static final int y8 = 68;
  /**
   * Also twenty-one values. y2 holds 2130969863 and stops at 2130969867, while w2 holds 2130969868
   * instead, so each has one value the other lacks.
   */
  public static final int[] y2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969122, 2130969437, 2130969439, 2130969838, 2130969840, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867};
    public static final int z0 = 11;
    public static final int z1 = 35;
    public static final int z5 = 0;
    public static final int z6 = 7;
    public static final int z7 = 15;
    public static final int z8 = 69;
  /**
   * Empty like d but a separate object: d == z is false, while Arrays.equals(d, z) is true.
   */
  public static final int[] z = new int[0];
  /**
   * Thirteen values, all near 2.13 billion, ending in the runs 2130969842 to 2130969844 and
   * 2130969857 to 2130969859.
   */
  public static final int[] z2 = new int[]{2130969122, 2130969439, 2130969440, 2130969441, 2130969457, 2130969459, 2130969460, 2130969842, 2130969843, 2130969844, 2130969857, 2130969858, 2130969859};
    public static final int A0 = 12;
    public static final int A1 = 36;
    public static final int A3 = 0;
    public static final int A6 = 8;
    public static final int A7 = 16;
    public static final int A8 = 70;
  public static final int[] A = new int[]{16843033, 2130969623, 2130969793, 2130969794};
    public static final int B0 = 13;
    public static final int B1 = 37;
    public static final int B3 = 1;
    public static final int B5 = 0;
    public static final int B6 = 9;
    public static final int B7 = 17;
    public static final int B8 = 71;
  public static final int[] B = new int[]{16843074, 2130969787, 2130969788, 2130969789};
  /**
   * Its upper band holds 2130969263 and then 2130969265, with no 2130969264. Fifty entries come
   * before 2130969265, so Arrays.binarySearch(A2, 2130969264) returns -(50) - 1 = -51, while S1
   * and T1 do contain that value.
   */
  public static final int[] A2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968682, 2130968683, 2130968684, 2130968755, 2130968892, 2130968893, 2130969126, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969295, 2130969375, 2130969379, 2130969386, 2130969390};
    public static final int C0 = 14;
    public static final int C1 = 39;
    public static final int C3 = 2;
    public static final int C6 = 10;
    public static final int C7 = 18;
  /**
   * Seven values, every one of them near 16.8 million, so the array has no upper-band part.
   */
  public static final int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int D0 = 15;
    public static final int D1 = 40;
    public static final int D3 = 3;
    public static final int D6 = 11;
    public static final int D7 = 19;
    public static final int D8 = 0;
  /**
   * Twenty-two values. D[0] = 16842804 equals C[0], and the same number also opens C5, P0, D5, H8,
   * C8 and j4.
   */
  public static final int[] D = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130968990, 2130968991, 2130969008, 2130969070, 2130969106, 2130969115, 2130969218, 2130969300, 2130969706, 2130969761};
  public static final int[] B2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968971, 2130968976, 2130969380, 2130969586};
    public static final int E0 = 16;
    public static final int E1 = 41;
    public static final int E2 = 0;
    public static final int E3 = 4;
    public static final int E6 = 12;
    public static final int E7 = 20;
    public static final int E8 = 1;
  /**
   * Its only values below 2.13 billion are E[0] = 16842839 and E[1] = 16842926. From E[2] =
   * 2130968578 on, every entry is in the upper band.
   */
  public static final int[] E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968622, 2130968623, 2130968624, 2130968625, 2130968647, 2130968701, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968732, 2130968733, 2130968760, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968858, 2130968860, 2130968881, 2130968912, 2130968961, 2130968966, 2130968967, 2130968973, 2130968978, 2130968995, 2130968996, 2130969000, 2130969001, 2130969003, 2130969144, 2130969161, 2130969303, 2130969304, 2130969305, 2130969306, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969476, 2130969477, 2130969478, 2130969500, 2130969502, 2130969529, 2130969531, 2130969532, 2130969533, 2130969557, 2130969562, 2130969564, 2130969565, 2130969610, 2130969611, 2130969669, 2130969729, 2130969731, 2130969732, 2130969733, 2130969735, 2130969736, 2130969737, 2130969738, 2130969749, 2130969750, 2130969813, 2130969814, 2130969816, 2130969817, 2130969855, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893};
    public static final int F0 = 17;
    public static final int F2 = 1;
    public static final int F3 = 5;
    public static final int F5 = 0;
    public static final int F6 = 13;
    public static final int F7 = 21;
    public static final int F8 = 2;
  /**
   * Twenty-two values, all in the upper band. The nine consecutive values 2130968672 to 2130968680
   * sit at indexes 6 to 14.
   */
  public static final int[] F = new int[]{2130968656, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130969146, 2130969147, 2130969374, 2130969454, 2130969456, 2130969853, 2130969854};
  public static final int[] C2 = new int[]{16842931, 16842996, 16842997, 16843137};
    /**
     * The single uppercase letters G through Z hold 0 to 19 in alphabet order, so for example Z -
     * G is 19 and Q is 10.
     */
    public static final int G = 0;
    public static final int G0 = 18;
    public static final int G3 = 6;
    public static final int G5 = 1;
    public static final int G6 = 14;
    public static final int G7 = 22;
    /**
     * The suffix-4 names H4 through Z4 likewise count 0 to 18 in alphabet order, and the suffix-7
     * names A7 through Z7 count 16 to 41.
     */
    public static final int H = 1;
    public static final int H0 = 19;
    public static final int H3 = 7;
    public static final int H4 = 0;
    public static final int H5 = 2;
    public static final int H6 = 15;
    public static final int H7 = 23;
    public static final int I = 2;
    public static final int I0 = 20;
    public static final int I1 = 0;
    public static final int I3 = 8;
    public static final int I4 = 1;
    public static final int I5 = 3;
    public static final int I6 = 16;
    public static final int I7 = 24;
    public static final int J = 3;
    public static final int J0 = 21;
    public static final int J1 = 1;
    public static final int J3 = 9;
    public static final int J4 = 2;
    public static final int J5 = 4;
    public static final int J6 = 17;
    public static final int J7 = 25;
    public static final int K = 4;
    /**
     * K0 is 23 although J0 is 21. From o0 = 0 the suffix-0 names rise by one up to J0, so no name
     * with this suffix holds 22.
     */
    public static final int K0 = 23;
    public static final int K2 = 0;
    public static final int K4 = 3;
    public static final int K5 = 5;
    public static final int K6 = 18;
    public static final int K7 = 26;
  public static final int[] K1 = new int[]{2130968803, 2130969354, 2130969567};
    public static final int L = 5;
    public static final int L1 = 0;
    public static final int L2 = 1;
    public static final int L4 = 4;
    public static final int L5 = 6;
    public static final int L6 = 19;
    public static final int L7 = 27;
  /**
   * One value, so L0.length is 1 and only L0[0] = 2130968629 can be read.
   */
  public static final int[] L0 = new int[]{2130968629};
    public static final int M = 6;
    public static final int M1 = 1;
    public static final int M2 = 2;
    public static final int M3 = 0;
    public static final int M4 = 5;
    public static final int M5 = 7;
    public static final int M6 = 20;
    public static final int M7 = 28;
    public static final int N = 7;
    public static final int N1 = 2;
    public static final int N2 = 3;
    public static final int N3 = 1;
    public static final int N4 = 6;
    public static final int N5 = 8;
    public static final int N6 = 21;
    public static final int N7 = 29;
  public static final int[] M0 = new int[]{2130969528, 2130969580};
    public static final int O = 8;
    public static final int O2 = 4;
    public static final int O3 = 2;
    public static final int O4 = 7;
    public static final int O5 = 9;
    public static final int O6 = 22;
    public static final int O7 = 30;
  /**
   * Thirteen values. Its five from 2130968903 to 2130968909 are also in P5, which additionally
   * holds 2130968905 and 2130968908.
   */
  public static final int[] N0 = new int[]{16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968903, 2130968904, 2130968906, 2130968907, 2130968909};
    public static final int P = 9;
    public static final int P2 = 5;
    public static final int P3 = 3;
    public static final int P4 = 8;
    public static final int P6 = 23;
    public static final int P7 = 31;
  public static final int[] O0 = new int[]{16843016, 2130968757, 2130968758, 2130968759};
  /**
   * Twenty-four values, all in the upper band, including the run 2130969038 to 2130969045 at
   * indexes 4 to 11.
   */
  public static final int[] O1 = new int[]{2130968817, 2130968818, 2130968819, 2130968910, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969053, 2130969118, 2130969377, 2130969551, 2130969553, 2130969644, 2130969796, 2130969798, 2130969799, 2130969806, 2130969809, 2130969812};
  public static final int[] C5 = new int[]{16842804, 16843087, 16843088, 2130968952, 2130968954, 2130969004, 2130969119, 2130969137, 2130969446, 2130969645, 2130969646, 2130969795};
  public static final int[] P0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763, 2130968764, 2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969022, 2130969136, 2130969150, 2130969155, 2130969545, 2130969569, 2130969577, 2130969587, 2130969751, 2130969766};
  public static final int[] Q1 = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969214};
  /**
   * Four consecutive values, 2130968657 to 2130968660, so H2[i] equals H2[0] + i for i from 0 to
   * 3.
   */
  public static final int[] H2 = new int[]{2130968657, 2130968658, 2130968659, 2130968660};
    public static final int Q = 10;
    public static final int Q0 = 0;
    public static final int Q3 = 4;
    public static final int Q4 = 9;
    public static final int Q6 = 24;
    public static final int Q7 = 32;
  public static final int[] F1 = new int[]{2130968762, 2130968783, 2130968784, 2130968785, 2130969566, 2130969600, 2130969602};
  /**
   * R1[0] to R1[2] also occur in L3, but R1[3] = 2130968735 does not.
   */
  public static final int[] R1 = new int[]{16843015, 2130968725, 2130968734, 2130968735};
    public static final int R = 11;
    public static final int R0 = 1;
    /**
     * R2 is an int holding 0, while the lowercase r2 is an int[]. Java names are case-sensitive,
     * so the two never clash.
     */
    public static final int R2 = 0;
    public static final int R3 = 6;
    public static final int R4 = 10;
    public static final int R5 = 2;
    public static final int R6 = 25;
    public static final int R7 = 33;
  public static final int[] G1 = new int[]{2130969169, 2130969171, 2130969172};
    public static final int S = 12;
    public static final int S0 = 2;
    public static final int S2 = 1;
    public static final int S3 = 7;
    public static final int S4 = 11;
    public static final int S5 = 3;
    public static final int S6 = 26;
    public static final int S7 = 34;
  /**
   * Holds both 2130969248 and 2130969271, which V1 lacks, and also 2130969264, which A2 lacks.
   */
  public static final int[] S1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968682, 2130968683, 2130968684, 2130968755, 2130968892, 2130968893, 2130968982, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969126, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969295, 2130969437, 2130969438, 2130969484, 2130969492, 2130969498, 2130969523, 2130969524, 2130969525, 2130969836, 2130969838, 2130969840, 2130969860};
    public static final int T = 13;
    public static final int T0 = 3;
    public static final int T2 = 2;
    public static final int T3 = 8;
    public static final int T4 = 12;
    public static final int T5 = 4;
    public static final int T7 = 35;
    public static final int U = 14;
    public static final int U0 = 4;
    public static final int U2 = 3;
    public static final int U3 = 9;
    public static final int U4 = 13;
    public static final int U5 = 5;
    public static final int U6 = 0;
    public static final int U7 = 36;
    public static final int V = 15;
    public static final int V0 = 5;
    public static final int V2 = 4;
    public static final int V3 = 10;
    public static final int V4 = 14;
    public static final int V5 = 6;
    public static final int V6 = 1;
    public static final int V7 = 37;
    public static final int W = 16;
    public static final int W0 = 6;
    public static final int W2 = 5;
    public static final int W4 = 15;
    public static final int W6 = 2;
    public static final int W7 = 38;
    public static final int X = 17;
    public static final int X0 = 7;
    public static final int X2 = 6;
    public static final int X4 = 16;
    public static final int X6 = 3;
    public static final int X7 = 39;
    public static final int Y = 18;
    public static final int Y0 = 8;
    public static final int Y2 = 7;
    public static final int Y4 = 17;
    public static final int Y6 = 4;
    public static final int Y7 = 40;
    public static final int Z = 19;
    public static final int Z0 = 9;
    public static final int Z2 = 8;
    public static final int Z3 = 0;
    public static final int Z4 = 18;
    public static final int Z5 = 0;
    public static final int Z6 = 5;
    public static final int Z7 = 41;
  public static final int[] T1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968682, 2130968683, 2130968684, 2130968755, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968889, 2130968892, 2130968893, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969126, 2130969221, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969290, 2130969295};
  /**
   * Compared with S1 it adds 16843189, 16843190 and 2130968960 but skips 2130969248 and
   * 2130969271, so sharing a long stretch of values does not make the two arrays equal.
   */
  public static final int[] V1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968682, 2130968683, 2130968684, 2130968755, 2130968888, 2130968892, 2130968893, 2130968960, 2130968982, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969126, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969295, 2130969437, 2130969438, 2130969484, 2130969492, 2130969498, 2130969525, 2130969838, 2130969840};
  public static final int[] W1 = new int[]{2130969213, 2130969642};
  public static final int[] U1 = new int[]{2130968895, 2130969497};
  public static final int[] X1 = new int[]{16842931, 2130969225, 2130969226, 2130969227, 2130969276, 2130969286, 2130969287};
  public static final int[] Y1 = new int[]{2130968645, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943, 2130968944, 2130968945, 2130969384};
  public static final int[] Z1 = new int[]{2130968643, 2130968644, 2130968681, 2130968825, 2130968987, 2130969123, 2130969609, 2130969772};
  /**
   * The single value 2130969004 recurs in a, k, l0, b2, f2, Q2, E4, G4, Y5 and C5. Each of those
   * copies is held separately, so a change to a2[0] touches none of them.
   */
  public static final int[] a2 = new int[]{2130969004};
  public static final int[] b2 = new int[]{2130968816, 2130969004, 2130969046, 2130969047, 2130969136, 2130969587, 2130969592};
  public static final int[] c2 = new int[]{2130968685, 2130968686};
  public static final int[] f2 = new int[]{16842766, 2130968664, 2130968665, 2130968700, 2130969004, 2130969022, 2130969061, 2130969062, 2130969136, 2130969148, 2130969376, 2130969519, 2130969545, 2130969569, 2130969577, 2130969587, 2130969848};
  /**
   * Its one value equals c2[0], yet g2 and c2 are distinct objects of different lengths, 1 and 2.
   */
  public static final int[] g2 = new int[]{2130968685};
  public static final int[] i2 = new int[]{16842927, 16842948, 2130968950, 2130969202, 2130969222, 2130969301, 2130969377, 2130969869};
  public static final int[] j2 = new int[]{2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113};
  public static final int[] k2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969105, 2130969114, 2130969115, 2130969116, 2130969845};
  public static final int[] l2 = new int[]{16843017, 16843264, 2130969120};
  public static final int[] H1 = new int[]{2130968802, 2130968805};
  public static final int[] P1 = new int[]{2130969228, 2130969229};
  public static final int[] D2 = new int[]{2130969166, 2130969170};
  public static final int[] G2 = new int[]{16843436, 16843437};
  public static final int[] I2 = new int[]{2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331};
  public static final int[] J2 = new int[]{16843296, 16843916, 2130969595, 2130969596, 2130969597, 2130969598};
  public static final int[] Q2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968920, 2130969004, 2130969149, 2130969151, 2130969152, 2130969153, 2130969156, 2130969157, 2130969545, 2130969569, 2130969577, 2130969645, 2130969646, 2130969811};
  public static final int[] l3 = new int[]{16842766, 2130968761, 2130969566, 2130969602};
  public static final int[] q3 = new int[]{16843277, 2130968946, 2130968947, 2130968948, 2130968949, 2130969453, 2130969530, 2130969898, 2130969899, 2130969900};
  public static final int[] z3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969183, 2130969195, 2130969196, 2130969203, 2130969204, 2130969208};
  public static final int[] K3 = new int[]{16843237, 2130968739, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130969545, 2130969569, 2130969577, 2130969636, 2130969645, 2130969646};
  public static final int[] L3 = new int[]{16843015, 2130968725, 2130968727, 2130968729, 2130968730, 2130968734, 2130968754, 2130968770, 2130969025, 2130969032, 2130969850};
  public static final int[] W3 = new int[]{2130969637, 2130969638};
  public static final int[] X3 = new int[]{2130968972, 2130968974, 2130968975, 2130968977, 2130969219};
  public static final int[] Y3 = new int[]{2130968734, 2130969850};
  /**
   * The same two values close Q5 and Y5 as their last two entries, and they appear side by side in
   * n0, Q2, P0, G4 and j7 as well.
   */
  public static final int[] b4 = new int[]{2130969569, 2130969577};
  public static final int[] e4 = new int[]{2130969775, 2130969776, 2130969777, 2130969829, 2130969830, 2130969831};
  public static final int[] f4 = new int[]{16843958, 16844159, 2130969300};
  public static final int[] j4 = new int[]{16842804, 16844159, 2130969300};
  public static final int[] n4 = new int[]{2130968804, 2130969212};
  public static final int[] o4 = new int[]{2130969319, 2130969321, 2130969446, 2130969654, 2130969797};
  /**
   * Six values. The first five also occur in v4, but u4[5] = 16843232 does not, since v4 goes from
   * 16843231 straight to 16843233.
   */
  public static final int[] u4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  public static final int[] v4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968631, 2130968896, 2130969156, 2130969157, 2130969455, 2130969584, 2130969819};
  public static final int[] w4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969518, 2130969647};
  public static final int[] x4 = new int[]{2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396};
  public static final int[] y4 = new int[]{2130968634, 2130968637, 2130968982, 2130969436, 2130969438, 2130969484, 2130969523, 2130969524, 2130969525, 2130969838};
  public static final int[] z4 = new int[]{2130969458, 2130969461};
  public static final int[] A4 = new int[]{2130968641, 2130968934, 2130969221, 2130969397, 2130969437, 2130969588};
  public static final int[] B4 = new int[]{2130968951, 2130969223};
  public static final int[] C4 = new int[]{2130969703, 2130969704, 2130969705};
  public static final int[] D4 = new int[]{16843093, 16843097, 16843173, 2130969322, 2130969569};
  public static final int[] E4 = new int[]{2130968664, 2130969004, 2130969181, 2130969182, 2130969187, 2130969188, 2130969192, 2130969193, 2130969194, 2130969206, 2130969207, 2130969208, 2130969217, 2130969381};
  public static final int[] F4 = new int[]{2130969129, 2130969190, 2130969383, 2130969469, 2130969475};
  /**
   * Thirty-five values: four in the lower band, then thirty-one near 2.13 billion, which gives
   * valid indexes 0 to 34.
   */
  public static final int[] G4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968703, 2130968974, 2130968975, 2130968993, 2130969004, 2130969129, 2130969182, 2130969184, 2130969186, 2130969187, 2130969188, 2130969189, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969205, 2130969208, 2130969209, 2130969381, 2130969569, 2130969577, 2130969648, 2130969649, 2130969650, 2130969651, 2130969820};
  public static final int[] o5 = new int[]{2130968801, 2130969702};
  public static final int[] p5 = new int[]{2130968646, 2130968979, 2130968980, 2130968981, 2130969299, 2130969371, 2130969378, 2130969442, 2130969451, 2130969463, 2130969546, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969821, 2130969822, 2130969823};
  public static final int[] q5 = new int[]{16843126, 16843465, 2130969466};
  public static final int[] r5 = new int[]{2130969633};
  public static final int[] s5 = new int[]{16842972, 16843551, 2130969264, 2130969437, 2130969860};
  public static final int[] t5 = new int[]{2130969354};
  public static final int[] v5 = new int[]{2130969388, 2130969852};
  public static final int[] w5 = new int[]{2130969468, 2130969474};
  public static final int[] x5 = new int[]{16842948, 16842987, 16842993, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969224, 2130969544, 2130969608, 2130969624};
  public static final int[] y5 = new int[]{2130969175};
  public static final int[] A5 = new int[]{2130968692};
  public static final int[] D5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968648, 2130968806, 2130968886, 2130968953, 2130969125, 2130969129, 2130969137, 2130969158, 2130969220, 2130969526, 2130969527, 2130969554, 2130969555, 2130969556, 2130969652, 2130969661, 2130969849, 2130969861};
  public static final int[] E5 = new int[]{2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925};
  public static final int[] P5 = new int[]{2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969569, 2130969577, 2130969645, 2130969646};
  public static final int[] Q5 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968687, 2130968914, 2130969569, 2130969577};
  public static final int[] W5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969127, 2130969128, 2130969215, 2130969216, 2130969389, 2130969773, 2130969774, 2130969778, 2130969779, 2130969780, 2130969784, 2130969785, 2130969786, 2130969790, 2130969791, 2130969792, 2130969825, 2130969826, 2130969827, 2130969832};
  public static final int[] X5 = new int[]{2130969605, 2130969606, 2130969607};
  public static final int[] Y5 = new int[]{16843039, 2130968612, 2130968639, 2130968661, 2130968664, 2130968665, 2130969004, 2130969372, 2130969569, 2130969577};
  public static final int[] j6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969501};
  public static final int[] k6 = new int[]{16842960, 2130968894};
  /**
   * Same six values as h in the same order, but a separate object: h == l6 is false,
   * Arrays.equals(h, l6) is true, and writing l6[0] leaves h[0] unchanged.
   */
  public static final int[] l6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  public static final int[] m6 = new int[]{16843161};
  public static final int[] n6 = new int[]{2130968955};
  public static final int[] o6 = new int[]{16843044, 16843045, 16843074, 2130969590, 2130969617, 2130969665, 2130969666, 2130969670, 2130969781, 2130969782, 2130969783, 2130969824, 2130969834, 2130969835};
  /**
   * The single value 2130969850 is also the last entry of both L3 and Y3.
   */
  public static final int[] p6 = new int[]{2130969850};
  public static final int[] q6 = new int[]{16842754, 16842994, 16843087};
  public static final int[] r6 = new int[]{2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969696, 2130969697, 2130969699, 2130969700, 2130969701};
  /**
   * An int[] of sixteen values, even though the neighbouring S6 and U6 are plain ints.
   */
  public static final int[] T6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969106, 2130969115, 2130969706, 2130969761};
  public static final int[] h7 = new int[]{2130969756};
  public static final int[] j7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969037, 2130969131, 2130969132, 2130969133, 2130969134, 2130969140, 2130969141, 2130969142, 2130969143, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969494, 2130969495, 2130969496, 2130969515, 2130969516, 2130969517, 2130969569, 2130969577, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969658, 2130969659, 2130969660};
  public static final int[] C8 = new int[]{16842804, 2130969020, 2130969021};
  public static final int[] G8 = new int[]{16842927, 16843072, 2130968726, 2130968814, 2130968815, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130969318, 2130969320, 2130969373, 2130969381, 2130969444, 2130969445, 2130969501, 2130969653, 2130969655, 2130969656, 2130969796, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969807, 2130969808};
  public static final int[] H8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
  public static final int[] I8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969836};
  public static final int[] J8 = new int[]{16842960, 2130968654, 2130968890, 2130968891, 2130968998, 2130969223, 2130969434, 2130969484, 2130969625, 2130969837, 2130969839};
  public static final int[] K8 = new int[]{2130968894, 2130969539, 2130969540, 2130969541, 2130969542};
  public static final int[] L8 = new int[]{16842752, 16842970, 2130969470, 2130969473, 2130969771};
  public static final int[] M8 = new int[]{16842964, 2130968664, 2130968665};
  /**
   * The single value 16842948 also opens A2, S1, T1, V1 and x5.
   */
  public static final int[] N8 = new int[]{16842948};
  /**
   * Three values, all in the lower band. O8[1] = 16842994 and O8[2] = 16842995 are consecutive.
   */
  public static final int[] O8 = new int[]{16842960, 16842994, 16842995};
}
