/*
 * Applies one fixed boolean circuit to words held in a shared CipherState. transform reads and
 * rewrites many of that state's fields in a single straight-line run of XOR, AND, OR and AND-NOT
 * operations. Each operator works bit by bit, so each bit position of the words is computed
 * independently of the others. Some fields are only read, some are reused as scratch, and some
 * take a computed term folded into their previous value with XOR. The result is left in the state
 * object itself, so callers see it through that object and not through a return value.
 */
package unnamed;

/**
 * Holds nothing besides the reference to the CipherState, so every call to transform changes that
 * object. Calling transform twice applies the circuit a second time to the words the first call
 * already updated.
 */
final class BitslicedRound implements RoundFunction
{
	
	/**
	 * The constructor stores the reference it is given, so the changes made by transform are seen by
	 * every holder of the same CipherState.
	 */
	final CipherState state;
	
	/**
	 * A null state is accepted here; it fails with a NullPointerException only at the first field
	 * access in transform.
	 */
	BitslicedRound(final CipherState state)
	{
		this.state = state;
	}
	
	// Evaluates a fixed boolean circuit over the bitsliced words held in the shared state;
	// the byte arrays are not touched here.
	@Override
	public void transform(
			final byte[] input,
			final byte[] output)
	{
		
		// w160 serves as scratch here. It adds w120 and w25 to its entry value, and that sum is
		// folded into w148 before w160 is overwritten again a few steps below.
		state.w160 = state.w120 ^ state.w160;
		state.w160 = state.w160 ^ state.w25;
		state.w148 = state.w160 ^ state.w148;
		// w121 is rebuilt from its own entry value masked by w25, plus the entry value of w150.
		// This must run before w150 is replaced on the next line, because after that w150 holds w1
		// ^ w55.
		state.w121 = state.w25 & state.w121;
		state.w121 = state.w150 ^ state.w121;
		state.w150 = state.w1 ^ state.w55;
		state.w160 = state.w150 ^ state.w39;
		// (w39 | w150) ^ w150 keeps exactly the bits set in w39 but clear in w150, so it equals
		// w39 & ~w150. For example, w39 = 1 and w150 = 0 gives 1, while w39 = 1 and w150 = 1 gives
		// 0.
		state.w120 = state.w39 | state.w150;
		state.w120 = state.w150 ^ state.w120;
		state.w73 = state.w120 ^ state.w73;
		// The OR is computed again because the fold just above overwrote w120. This copy feeds a
		// different chain, which is masked by ~w63 and folded into w145.
		state.w120 = state.w39 | state.w150;
		state.w120 = state.w120 & ~state.w63;
		state.w120 = state.w155 ^ state.w120;
		state.w145 = state.w120 ^ state.w145;
		// w120 is reused as scratch again. Starting from w1 & ~w39, it collects w55, w63, w138,
		// w47 and the updated w73. The finished value stays in w120 until the w138 chain that ends
		// in the w60 fold consumes it.
		state.w120 = state.w1 & ~state.w39;
		state.w120 = state.w55 ^ state.w120;
		state.w120 = state.w63 | state.w120;
		state.w120 = state.w138 ^ state.w120;
		state.w120 = state.w47 | state.w120;
		state.w120 = state.w73 ^ state.w120;
		// The term folded into w73 earlier has already been consumed by w120, so overwriting w73
		// here with (w1 ^ w17) & w25 discards nothing that is read later.
		state.w73 = state.w1 ^ state.w17;
		state.w73 = state.w73 & state.w25;
		state.w73 = state.w147 ^ state.w73;
		state.w73 = state.w63 & ~state.w73;
		state.w73 = state.w121 ^ state.w73;
		// One term is chained through two words, w99 and then w26. After that, w26 and w42 are the
		// only inputs of the masks w99 = w26 & ~w42 and w73 = w42 | w26.
		state.w99 = state.w73 ^ state.w99;
		state.w26 = state.w99 ^ state.w26;
		state.w99 = state.w26 & ~state.w42;
		state.w73 = state.w42 | state.w26;
		// w147 = w55 & w1 is a shared subterm. It feeds w138, w135 and w91, and later the chain
		// that rewrites w147 itself as w55 & ~w147.
		state.w147 = state.w55 & state.w1;
		state.w138 = state.w147 & state.w63;
		state.w138 = state.w141 ^ state.w138;
		state.w138 = state.w138 & ~state.w47;
		state.w135 = state.w147 ^ state.w135;
		state.w70 = state.w135 ^ state.w70;
		state.w70 = state.w47 | state.w70;
		state.w135 = state.w147 & ~state.w39;
		state.w135 = state.w150 ^ state.w135;
		state.w135 = state.w63 | state.w135;
		state.w135 = state.w160 ^ state.w135;
		// w85 collects the w135 term and is ORed with w31, which still holds its entry value
		// because w31 is replaced only by the later w65 fold. The result is folded into w58, and
		// w85 is then reused for w42 & ~w58.
		state.w85 = state.w135 ^ state.w85;
		state.w85 = state.w85 | state.w31;
		state.w85 = state.w72 ^ state.w85;
		state.w58 = state.w85 ^ state.w58;
		state.w85 = state.w42 & ~state.w58;
		state.w72 = state.w26 & ~state.w58;
		state.w135 = state.w39 | state.w147;
		state.w135 = state.w91 ^ state.w135;
		state.w91 = state.w147 & ~state.w39;
		// w147 ^ (w147 & ~w39) keeps only the bits of w147 that are also set in w39, so w91 equals
		// w147 & w39. With w147 = 1 and w39 = 0, both operands are 1 and the result is 0.
		state.w91 = state.w147 ^ state.w91;
		state.w150 = state.w91 & ~state.w63;
		state.w150 = state.w89 ^ state.w150;
		state.w138 = state.w150 ^ state.w138;
		state.w138 = state.w138 | state.w31;
		state.w138 = state.w120 ^ state.w138;
		// w60 takes its new value here, and every later read of w60 sees it. The block that
		// follows builds masks from w6, w14, w38 and this new w60. It reads w6 at its entry value,
		// because w6 is rewritten only near the end.
		state.w60 = state.w138 ^ state.w60;
		state.w138 = state.w6 & state.w60;
		state.w120 = state.w6 & ~state.w60;
		state.w120 = state.w120 & state.w14;
		state.w120 = state.w60 ^ state.w120;
		state.w111 = state.w60 ^ state.w111;
		state.w150 = state.w60 & ~state.w38;
		// w89 and w150 receive the same value, w6 & w150. w150 is then turned into w60 ^ that
		// value, while w89 keeps it until it is ORed with w30 further down.
		state.w89 = state.w6 & state.w150;
		state.w150 = state.w6 & state.w150;
		state.w150 = state.w60 ^ state.w150;
		state.w161 = state.w150 ^ state.w161;
		state.w150 = state.w150 & ~state.w14;
		state.w150 = state.w60 ^ state.w150;
		state.w141 = state.w38 & ~state.w60;
		state.w155 = state.w6 & state.w141;
		// w141 ^ (w6 & w141) clears the bits of w141 where w6 is set, so w155 = w141 & ~w6 before
		// the ~w14 mask. For w141 = 1 and w6 = 1 the result is 0.
		state.w155 = state.w141 ^ state.w155;
		state.w155 = state.w155 & ~state.w14;
		state.w141 = state.w6 & state.w141;
		state.w141 = state.w14 & ~state.w141;
		state.w141 = state.w111 ^ state.w141;
		// w111 changes meaning several times. It is first the union w38 | w60, then the
		// intersection w38 & w60, and later a term masked by ~w30 and by w22 that is folded into
		// w29.
		state.w111 = state.w38 | state.w60;
		state.w106 = state.w6 & ~state.w111;
		state.w138 = state.w111 ^ state.w138;
		state.w138 = state.w14 & ~state.w138;
		state.w132 = state.w111 & ~state.w60;
		state.w132 = state.w6 & ~state.w132;
		state.w132 = state.w111 ^ state.w132;
		state.w111 = state.w38 & state.w60;
		state.w97 = state.w111 ^ state.w6;
		state.w97 = state.w14 | state.w97;
		state.w108 = state.w60 & ~state.w111;
		state.w110 = state.w6 & ~state.w108;
		state.w66 = state.w110 & state.w14;
		state.w110 = state.w14 | state.w110;
		state.w110 = state.w159 ^ state.w110;
		state.w108 = state.w6 & ~state.w108;
		state.w108 = state.w111 ^ state.w108;
		state.w97 = state.w108 ^ state.w97;
		state.w92 = state.w111 ^ state.w92;
		state.w92 = state.w14 & state.w92;
		state.w92 = state.w159 ^ state.w92;
		state.w159 = state.w38 ^ state.w60;
		state.w136 = state.w6 & ~state.w159;
		state.w136 = state.w111 ^ state.w136;
		state.w138 = state.w136 ^ state.w138;
		state.w159 = state.w159 ^ state.w6;
		state.w66 = state.w159 ^ state.w66;
		// The w157 chain mixes w91, w47, w109, w31 and w145, then folds into w10. w10 is read
		// again only after the w2 update, as a mask in the w2 and w34 blocks.
		state.w157 = state.w91 ^ state.w157;
		state.w157 = state.w47 | state.w157;
		state.w157 = state.w109 ^ state.w157;
		state.w157 = state.w157 & ~state.w31;
		state.w157 = state.w145 ^ state.w157;
		state.w10 = state.w157 ^ state.w10;
		state.w147 = state.w55 & ~state.w147;
		state.w147 = state.w39 | state.w147;
		state.w147 = state.w154 ^ state.w147;
		state.w154 = state.w63 & ~state.w147;
		state.w154 = state.w160 ^ state.w154;
		state.w64 = state.w154 ^ state.w64;
		state.w147 = state.w147 & ~state.w63;
		state.w147 = state.w135 ^ state.w147;
		state.w70 = state.w147 ^ state.w70;
		state.w70 = state.w70 & ~state.w31;
		state.w70 = state.w64 ^ state.w70;
		// w8 is updated from the accumulated w70. The lines after it form the AND and AND-NOT
		// combinations of w8 and w32, several of them stored twice in different words, and each
		// copy is later changed in its own way.
		state.w8 = state.w70 ^ state.w8;
		state.w70 = state.w8 & ~state.w32;
		state.w64 = state.w8 & state.w32;
		// w147 and w135 are equal here. Later, w135 is combined with w76 and w0, and w147 with
		// w145 and w0, so they differ only through those steps.
		state.w147 = state.w64 & ~state.w24;
		state.w135 = state.w64 & ~state.w24;
		state.w154 = state.w8 & state.w32;
		state.w160 = state.w8 & ~state.w32;
		// (w8 & ~w32) ^ w32 sets a bit whenever w8 or w32 is set, so w160 equals w8 | w32. For w8
		// = 1 and w32 = 0 the operands are 1 and 0, giving 1. For w8 = 0 and w32 = 1 they are 0
		// and 1, also giving 1.
		state.w160 = state.w32 ^ state.w160;
		state.w157 = state.w8 & state.w32;
		state.w145 = state.w8 & ~state.w32;
		state.w109 = state.w9 & ~state.w1;
		state.w126 = state.w109 ^ state.w126;
		state.w126 = state.w126 & ~state.w63;
		state.w126 = state.w121 ^ state.w126;
		state.w151 = state.w126 ^ state.w151;
		// w30 takes the w151 term. w89, w132 and w155 are completed right after by ORing with this
		// new w30, and the block that follows builds the combinations of w0, w30 and w54.
		state.w30 = state.w151 ^ state.w30;
		state.w89 = state.w30 | state.w89;
		state.w89 = state.w120 ^ state.w89;
		state.w132 = state.w30 | state.w132;
		state.w132 = state.w108 ^ state.w132;
		state.w155 = state.w30 | state.w155;
		state.w155 = state.w97 ^ state.w155;
		state.w143 = state.w30 ^ state.w143;
		// w97 and w121 hold the union and the intersection of w0 and w30. Most terms in this block
		// are these, their differences w0 & ~w30 and w30 & ~w0, or the XOR w0 ^ w30, each masked
		// by w54.
		state.w97 = state.w0 | state.w30;
		state.w108 = state.w97 & ~state.w30;
		state.w120 = state.w54 & ~state.w108;
		state.w120 = state.w0 ^ state.w120;
		state.w151 = state.w54 & ~state.w97;
		state.w151 = state.w97 ^ state.w151;
		state.w126 = state.w54 & ~state.w97;
		state.w121 = state.w0 & state.w30;
		state.w91 = state.w54 & state.w121;
		state.w91 = state.w0 ^ state.w91;
		state.w159 = state.w54 & state.w121;
		state.w136 = state.w54 & state.w121;
		state.w136 = state.w30 ^ state.w136;
		state.w81 = state.w0 & ~state.w30;
		state.w126 = state.w81 ^ state.w126;
		// The value w54 & w81 is written into w119, w87, w96, w163 and finally w81 itself. Each
		// copy is then adjusted differently. w81 must be overwritten last, because all the other
		// lines read its previous value.
		state.w119 = state.w54 & state.w81;
		state.w77 = state.w81 ^ state.w54;
		state.w87 = state.w54 & state.w81;
		state.w87 = state.w30 ^ state.w87;
		state.w96 = state.w54 & state.w81;
		state.w163 = state.w54 & state.w81;
		state.w163 = state.w121 ^ state.w163;
		state.w81 = state.w54 & state.w81;
		state.w111 = state.w111 & ~state.w30;
		state.w111 = state.w106 ^ state.w111;
		state.w106 = state.w54 & state.w30;
		state.w106 = state.w121 ^ state.w106;
		state.w164 = state.w30 & ~state.w0;
		state.w119 = state.w164 ^ state.w119;
		state.w164 = state.w54 & state.w164;
		state.w138 = state.w30 | state.w138;
		state.w138 = state.w141 ^ state.w138;
		state.w141 = state.w54 & state.w30;
		state.w141 = state.w0 ^ state.w141;
		state.w161 = state.w161 & ~state.w30;
		state.w161 = state.w92 ^ state.w161;
		state.w110 = state.w110 & ~state.w30;
		state.w110 = state.w66 ^ state.w110;
		// w66 is first the XOR w0 ^ w30, which feeds w92, w164 and w96. It is then overwritten in
		// place with w0 ^ (w54 & ~that XOR).
		state.w66 = state.w0 ^ state.w30;
		state.w92 = state.w54 & ~state.w66;
		state.w164 = state.w66 ^ state.w164;
		state.w96 = state.w66 ^ state.w96;
		state.w66 = state.w54 & ~state.w66;
		state.w66 = state.w0 ^ state.w66;
		state.w150 = state.w150 & ~state.w30;
		state.w150 = state.w83 ^ state.w150;
		// w109 still holds w9 & ~w1 from above. It is folded through w67, w122 and w95 into w40.
		// The four words computed after w40 form two pairs of equal masks of w24 with w40, and
		// each is later altered separately.
		state.w67 = state.w109 ^ state.w67;
		state.w122 = state.w67 ^ state.w122;
		state.w95 = state.w122 ^ state.w95;
		state.w95 = state.w33 & ~state.w95;
		state.w95 = state.w13 ^ state.w95;
		state.w40 = state.w95 ^ state.w40;
		state.w95 = state.w24 & ~state.w40;
		state.w13 = state.w24 & ~state.w40;
		state.w122 = state.w40 | state.w24;
		state.w67 = state.w40 | state.w24;
		state.w109 = state.w17 | state.w1;
		// (w17 | w1) ^ w1 keeps the bits of w17 that are not set in w1, so w109 becomes w17 & ~w1.
		// For w17 = 1 and w1 = 1, the OR is 1 and the XOR gives 0.
		state.w109 = state.w1 ^ state.w109;
		state.w109 = state.w109 & state.w25;
		state.w109 = state.w156 ^ state.w109;
		state.w90 = state.w109 ^ state.w90;
		state.w90 = state.w33 & ~state.w90;
		state.w90 = state.w148 ^ state.w90;
		state.w12 = state.w90 ^ state.w12;
		// w104 is masked with ~w2 while w2 still has its entry value. w2 is replaced only by the
		// much later w74 fold.
		state.w104 = state.w104 & ~state.w2;
		state.w104 = state.w139 ^ state.w104;
		state.w80 = state.w104 ^ state.w80;
		state.w80 = state.w56 | state.w80;
		state.w80 = state.w124 ^ state.w80;
		// w37 receives its new value. The long run of w37 & x and w37 & ~x terms that follows
		// reads this new value. Moving any of them above this line would feed them the entry value
		// of w37 instead.
		state.w37 = state.w80 ^ state.w37;
		state.w68 = state.w37 & state.w68;
		state.w68 = state.w18 ^ state.w68;
		// w68 and w74 are ORed with w61, and w125 is masked by ~w61, while w61 still has its entry
		// value. w61 is replaced only later, by the w79 fold.
		state.w68 = state.w68 | state.w61;
		state.w18 = state.w37 & state.w75;
		state.w18 = state.w65 ^ state.w18;
		state.w18 = state.w130 | state.w18;
		state.w140 = state.w37 & state.w140;
		state.w140 = state.w94 ^ state.w140;
		state.w78 = state.w37 & ~state.w78;
		state.w78 = state.w128 ^ state.w78;
		state.w74 = state.w37 & state.w74;
		state.w74 = state.w76 ^ state.w74;
		state.w74 = state.w74 | state.w61;
		state.w76 = state.w37 & ~state.w118;
		state.w76 = state.w79 ^ state.w76;
		state.w18 = state.w76 ^ state.w18;
		state.w75 = state.w37 & state.w75;
		state.w75 = state.w144 ^ state.w75;
		state.w75 = state.w130 | state.w75;
		state.w125 = state.w37 & state.w125;
		state.w125 = state.w71 ^ state.w125;
		state.w125 = state.w125 & ~state.w61;
		state.w84 = state.w37 & ~state.w84;
		state.w84 = state.w69 ^ state.w84;
		state.w68 = state.w84 ^ state.w68;
		// w16 is updated and, together with w8, w24, w32 and w0, drives the next block. w0 is
		// never written in this method, so every mask built from it sees the same value.
		state.w16 = state.w68 ^ state.w16;
		state.w68 = state.w32 & state.w16;
		state.w157 = state.w68 ^ state.w157;
		state.w157 = state.w24 | state.w157;
		state.w84 = state.w32 & ~state.w68;
		state.w84 = state.w8 & ~state.w84;
		state.w84 = state.w68 ^ state.w84;
		state.w69 = state.w8 & state.w68;
		state.w71 = state.w8 & state.w16;
		state.w144 = state.w71 & ~state.w24;
		state.w144 = state.w160 ^ state.w144;
		state.w71 = state.w24 | state.w71;
		state.w76 = state.w32 & ~state.w16;
		state.w76 = state.w76 ^ state.w8;
		state.w135 = state.w76 ^ state.w135;
		state.w135 = state.w135 & ~state.w0;
		state.w79 = state.w16 & ~state.w32;
		state.w128 = state.w8 & state.w79;
		state.w128 = state.w68 ^ state.w128;
		state.w128 = state.w24 | state.w128;
		state.w128 = state.w84 ^ state.w128;
		state.w154 = state.w79 ^ state.w154;
		state.w84 = state.w154 & ~state.w24;
		state.w84 = state.w70 ^ state.w84;
		state.w84 = state.w84 & ~state.w0;
		state.w84 = state.w144 ^ state.w84;
		state.w154 = state.w24 & ~state.w154;
		state.w154 = state.w70 ^ state.w154;
		state.w154 = state.w0 | state.w154;
		state.w144 = state.w79 & ~state.w0;
		state.w79 = state.w79 | state.w24;
		state.w68 = state.w16 | state.w32;
		state.w94 = state.w68 ^ state.w8;
		state.w157 = state.w94 ^ state.w157;
		state.w94 = state.w68 & ~state.w32;
		state.w145 = state.w94 ^ state.w145;
		state.w65 = state.w145 | state.w24;
		state.w65 = state.w64 ^ state.w65;
		state.w65 = state.w65 & ~state.w0;
		state.w145 = state.w145 | state.w24;
		state.w145 = state.w76 ^ state.w145;
		state.w154 = state.w145 ^ state.w154;
		state.w145 = state.w8 & ~state.w68;
		state.w145 = state.w68 ^ state.w145;
		state.w145 = state.w24 & ~state.w145;
		state.w145 = state.w160 ^ state.w145;
		state.w144 = state.w145 ^ state.w144;
		// w145 is reset to w16 ^ w32, and this XOR is folded into w71, w147 and w69. Each of those
		// already carries an earlier term, so those earlier terms must be formed before this
		// point.
		state.w145 = state.w16 ^ state.w32;
		state.w160 = state.w8 & state.w145;
		state.w160 = state.w94 ^ state.w160;
		state.w79 = state.w160 ^ state.w79;
		state.w79 = state.w79 & ~state.w0;
		state.w79 = state.w128 ^ state.w79;
		state.w71 = state.w145 ^ state.w71;
		state.w135 = state.w71 ^ state.w135;
		state.w147 = state.w145 ^ state.w147;
		state.w147 = state.w0 | state.w147;
		state.w147 = state.w157 ^ state.w147;
		state.w69 = state.w145 ^ state.w69;
		state.w69 = state.w24 & state.w69;
		state.w69 = state.w70 ^ state.w69;
		state.w65 = state.w69 ^ state.w65;
		state.w115 = state.w37 & state.w115;
		state.w115 = state.w131 ^ state.w115;
		state.w75 = state.w115 ^ state.w75;
		state.w118 = state.w37 & ~state.w118;
		state.w118 = state.w133 ^ state.w118;
		state.w118 = state.w118 | state.w130;
		state.w107 = state.w37 & ~state.w107;
		state.w107 = state.w114 ^ state.w107;
		state.w107 = state.w107 & ~state.w61;
		state.w107 = state.w78 ^ state.w107;
		// w22 is updated. w111, w89, w132 and w161 are each combined with it and then folded into
		// w29, w33, w51 and w55 in that order of pairing.
		state.w22 = state.w107 ^ state.w22;
		state.w111 = state.w22 & ~state.w111;
		state.w111 = state.w110 ^ state.w111;
		state.w29 = state.w111 ^ state.w29;
		state.w89 = state.w89 & state.w22;
		state.w89 = state.w150 ^ state.w89;
		state.w33 = state.w89 ^ state.w33;
		state.w132 = state.w22 & ~state.w132;
		state.w132 = state.w138 ^ state.w132;
		state.w51 = state.w132 ^ state.w51;
		state.w161 = state.w22 & ~state.w161;
		state.w161 = state.w155 ^ state.w161;
		state.w55 = state.w161 ^ state.w55;
		state.w117 = state.w37 & ~state.w117;
		state.w117 = state.w142 ^ state.w117;
		state.w118 = state.w117 ^ state.w118;
		state.w117 = state.w59 & state.w118;
		state.w117 = state.w75 ^ state.w117;
		// w62 is updated. The terms below combine it with the w0, w30 and w54 masks prepared
		// earlier, together with w38 and w46, and fold their results into w11, w31, w9, w27, w41,
		// w61 and w52.
		state.w62 = state.w117 ^ state.w62;
		state.w117 = state.w163 & ~state.w62;
		state.w117 = state.w66 ^ state.w117;
		state.w117 = state.w38 & ~state.w117;
		state.w66 = state.w120 & ~state.w62;
		state.w66 = state.w136 ^ state.w66;
		state.w97 = state.w97 & ~state.w62;
		state.w97 = state.w91 ^ state.w97;
		state.w97 = state.w38 & ~state.w97;
		state.w87 = state.w87 & ~state.w62;
		state.w87 = state.w120 ^ state.w87;
		state.w91 = state.w62 & ~state.w119;
		state.w91 = state.w121 ^ state.w91;
		state.w151 = state.w151 & ~state.w62;
		state.w151 = state.w30 ^ state.w151;
		state.w97 = state.w151 ^ state.w97;
		state.w97 = state.w46 | state.w97;
		state.w151 = state.w120 & ~state.w62;
		state.w151 = state.w163 ^ state.w151;
		state.w151 = state.w38 & state.w151;
		state.w141 = state.w62 | state.w141;
		state.w141 = state.w77 ^ state.w141;
		state.w151 = state.w141 ^ state.w151;
		state.w97 = state.w151 ^ state.w97;
		state.w11 = state.w97 ^ state.w11;
		state.w65 = state.w65 & ~state.w62;
		state.w65 = state.w154 ^ state.w65;
		state.w31 = state.w65 ^ state.w31;
		// The new w31 and w55 are expanded into the combinations their later users read. These are
		// the union in w65, w31 & ~w55 in w97 (reached through the union) and in w77, the
		// intersection in w151, w55 & ~w31 in w141 and w142, and the XOR in w136.
		state.w65 = state.w31 | state.w55;
		state.w97 = state.w65 & ~state.w55;
		state.w151 = state.w55 & state.w31;
		state.w141 = state.w55 & ~state.w151;
		state.w77 = state.w31 & ~state.w55;
		state.w136 = state.w31 ^ state.w55;
		state.w142 = state.w55 & ~state.w31;
		state.w96 = state.w96 & ~state.w62;
		state.w96 = state.w108 ^ state.w96;
		state.w108 = state.w62 | state.w164;
		state.w108 = state.w126 ^ state.w108;
		state.w108 = state.w38 & ~state.w108;
		state.w108 = state.w87 ^ state.w108;
		state.w84 = state.w62 | state.w84;
		state.w84 = state.w135 ^ state.w84;
		state.w84 = state.w84 ^ state.w130;
		state.w135 = state.w62 & ~state.w0;
		state.w135 = state.w163 ^ state.w135;
		state.w135 = state.w38 & state.w135;
		state.w135 = state.w91 ^ state.w135;
		state.w135 = state.w46 | state.w135;
		state.w135 = state.w108 ^ state.w135;
		state.w9 = state.w135 ^ state.w9;
		state.w159 = state.w159 & ~state.w62;
		state.w159 = state.w81 ^ state.w159;
		state.w159 = state.w38 & ~state.w159;
		state.w159 = state.w66 ^ state.w159;
		state.w106 = state.w62 | state.w106;
		state.w106 = state.w119 ^ state.w106;
		state.w117 = state.w106 ^ state.w117;
		state.w79 = state.w62 & ~state.w79;
		state.w79 = state.w154 ^ state.w79;
		state.w27 = state.w79 ^ state.w27;
		state.w79 = state.w0 & ~state.w62;
		state.w79 = state.w143 ^ state.w79;
		state.w79 = state.w38 & ~state.w79;
		state.w144 = state.w144 & ~state.w62;
		state.w144 = state.w147 ^ state.w144;
		state.w41 = state.w144 ^ state.w41;
		// After w41 is updated, the value w33 & w41 is stored in w144, w147, w154, w119 and w66,
		// and w33 & ~w41 in w143 and w106. Each of these is later changed on its own.
		state.w144 = state.w33 & state.w41;
		state.w147 = state.w33 & state.w41;
		state.w143 = state.w33 & ~state.w41;
		state.w154 = state.w33 & state.w41;
		state.w106 = state.w33 & ~state.w41;
		// w41 ^ (w33 & ~w41) equals w41 | w33. For w41 = 0 and w33 = 1 the operands are 0 and 1,
		// giving 1.
		state.w106 = state.w41 ^ state.w106;
		state.w119 = state.w33 & state.w41;
		state.w66 = state.w33 & state.w41;
		state.w120 = state.w62 | state.w120;
		state.w120 = state.w92 ^ state.w120;
		state.w79 = state.w120 ^ state.w79;
		state.w79 = state.w79 & ~state.w46;
		state.w79 = state.w159 ^ state.w79;
		state.w61 = state.w79 ^ state.w61;
		// w79 is reset to w61 ^ w31 using the just-updated w61. It is masked by ~w23 only after
		// w23 itself is updated further down.
		state.w79 = state.w61 ^ state.w31;
		state.w121 = state.w62 | state.w121;
		state.w121 = state.w164 ^ state.w121;
		state.w121 = state.w38 & ~state.w121;
		state.w121 = state.w96 ^ state.w121;
		state.w121 = state.w46 | state.w121;
		state.w121 = state.w117 ^ state.w121;
		state.w121 = state.w121 ^ state.w59;
		state.w118 = state.w118 | state.w59;
		state.w118 = state.w75 ^ state.w118;
		// w52 is updated. The block that follows builds terms from w28, w36, w44 and w52 and
		// switches them through w6 and w60. Its reads of w6 still see the entry value, while w60
		// holds the value set in the opening block.
		state.w52 = state.w118 ^ state.w52;
		state.w118 = state.w28 | state.w52;
		state.w118 = state.w36 & ~state.w118;
		state.w118 = state.w52 ^ state.w118;
		state.w75 = state.w52 & ~state.w28;
		state.w117 = state.w52 & ~state.w75;
		state.w96 = state.w44 | state.w117;
		state.w164 = state.w36 & state.w75;
		state.w164 = state.w75 ^ state.w164;
		state.w152 = state.w75 ^ state.w152;
		state.w152 = state.w152 & ~state.w44;
		state.w152 = state.w123 ^ state.w152;
		state.w152 = state.w6 & state.w152;
		state.w159 = state.w36 & state.w75;
		state.w129 = state.w75 ^ state.w129;
		state.w152 = state.w129 ^ state.w152;
		state.w152 = state.w152 & ~state.w60;
		state.w129 = state.w36 & ~state.w52;
		state.w102 = state.w52 ^ state.w102;
		state.w102 = state.w102 & ~state.w44;
		state.w102 = state.w52 ^ state.w102;
		state.w102 = state.w6 & state.w102;
		state.w102 = state.w118 ^ state.w102;
		state.w102 = state.w60 | state.w102;
		state.w118 = state.w52 & ~state.w44;
		state.w118 = state.w164 ^ state.w118;
		state.w118 = state.w6 & state.w118;
		state.w118 = state.w112 ^ state.w118;
		state.w118 = state.w60 | state.w118;
		state.w112 = state.w28 & ~state.w52;
		state.w120 = state.w36 & ~state.w112;
		state.w120 = state.w52 ^ state.w120;
		state.w120 = state.w44 | state.w120;
		state.w120 = state.w159 ^ state.w120;
		state.w120 = state.w6 & state.w120;
		state.w159 = state.w36 & ~state.w112;
		state.w159 = state.w159 & ~state.w44;
		state.w92 = state.w112 & ~state.w44;
		state.w112 = state.w36 & state.w112;
		state.w112 = state.w28 ^ state.w112;
		state.w112 = state.w112 & state.w44;
		state.w112 = state.w6 & ~state.w112;
		state.w81 = state.w28 & state.w52;
		state.w135 = state.w36 & state.w81;
		state.w135 = state.w52 ^ state.w135;
		state.w135 = state.w135 & ~state.w44;
		state.w135 = state.w164 ^ state.w135;
		state.w135 = state.w6 & ~state.w135;
		state.w81 = state.w81 ^ state.w36;
		state.w81 = state.w81 & state.w44;
		state.w81 = state.w123 ^ state.w81;
		state.w81 = state.w6 & state.w81;
		state.w123 = state.w28 ^ state.w52;
		state.w164 = state.w36 & ~state.w123;
		state.w164 = state.w117 ^ state.w164;
		state.w96 = state.w164 ^ state.w96;
		state.w81 = state.w96 ^ state.w81;
		state.w96 = state.w123 ^ state.w36;
		state.w164 = state.w96 ^ state.w44;
		state.w112 = state.w164 ^ state.w112;
		state.w102 = state.w112 ^ state.w102;
		// w3 is folded in and used at once: w106, which is w41 | w33 at this point, is masked by
		// ~w3, and w102 becomes w3 & w33.
		state.w3 = state.w102 ^ state.w3;
		state.w106 = state.w106 & ~state.w3;
		state.w102 = state.w3 & state.w33;
		state.w129 = state.w123 ^ state.w129;
		state.w159 = state.w129 ^ state.w159;
		state.w135 = state.w159 ^ state.w135;
		state.w118 = state.w135 ^ state.w118;
		state.w5 = state.w118 ^ state.w5;
		// w5 and w51 are expanded as a pair. The results are the XOR, the union, w5 & ~w51 (twice,
		// once via the union), the intersection, and w51 & ~w5 obtained by removing the
		// intersection from w51.
		state.w118 = state.w5 ^ state.w51;
		state.w135 = state.w5 | state.w51;
		state.w159 = state.w135 & ~state.w51;
		state.w129 = state.w5 & ~state.w51;
		state.w112 = state.w51 & state.w5;
		state.w164 = state.w51 & ~state.w112;
		state.w117 = state.w36 & state.w123;
		state.w117 = state.w75 ^ state.w117;
		state.w92 = state.w117 ^ state.w92;
		state.w117 = state.w6 & state.w92;
		state.w117 = state.w92 ^ state.w117;
		state.w117 = state.w60 | state.w117;
		state.w117 = state.w81 ^ state.w117;
		state.w23 = state.w117 ^ state.w23;
		state.w79 = state.w79 & ~state.w23;
		state.w117 = state.w36 & ~state.w123;
		state.w117 = state.w123 ^ state.w117;
		state.w117 = state.w44 | state.w117;
		state.w117 = state.w96 ^ state.w117;
		state.w120 = state.w117 ^ state.w120;
		state.w152 = state.w120 ^ state.w152;
		state.w17 = state.w152 ^ state.w17;
		state.w127 = state.w37 & ~state.w127;
		state.w127 = state.w82 ^ state.w127;
		state.w125 = state.w127 ^ state.w125;
		// w4 is updated. The block through the w2 fold builds terms from w4, w26, w42, w58 and
		// w12. w42 is never written in this method, while w58 holds the value from the w85 fold
		// and w12 the value from the w90 fold.
		state.w4 = state.w125 ^ state.w4;
		state.w149 = state.w4 | state.w149;
		state.w149 = state.w153 ^ state.w149;
		state.w149 = state.w12 & ~state.w149;
		state.w153 = state.w26 & state.w4;
		state.w125 = state.w4 & ~state.w153;
		state.w127 = state.w42 | state.w125;
		state.w127 = state.w153 ^ state.w127;
		state.w82 = state.w58 | state.w127;
		state.w152 = state.w58 | state.w125;
		state.w73 = state.w125 ^ state.w73;
		state.w125 = state.w125 ^ state.w42;
		state.w120 = state.w42 | state.w153;
		state.w120 = state.w4 ^ state.w120;
		state.w99 = state.w153 ^ state.w99;
		state.w99 = state.w58 | state.w99;
		state.w99 = state.w120 ^ state.w99;
		state.w120 = state.w42 | state.w153;
		// (w42 | w153) ^ w153 keeps the bits of w42 that are missing from w153, giving w42 & ~w153
		// before the OR with w58. At this point w153 is w26 & w4.
		state.w120 = state.w153 ^ state.w120;
		state.w120 = state.w58 | state.w120;
		state.w117 = state.w42 | state.w153;
		state.w96 = state.w101 & state.w4;
		state.w96 = state.w158 ^ state.w96;
		state.w96 = state.w12 & ~state.w96;
		state.w123 = state.w4 & ~state.w42;
		state.w81 = state.w58 | state.w123;
		state.w81 = state.w125 ^ state.w81;
		state.w101 = state.w101 & ~state.w4;
		state.w101 = state.w137 ^ state.w101;
		state.w149 = state.w101 ^ state.w149;
		state.w158 = state.w4 | state.w158;
		state.w158 = state.w116 ^ state.w158;
		state.w116 = state.w26 & ~state.w4;
		state.w103 = state.w4 | state.w103;
		state.w103 = state.w146 ^ state.w103;
		state.w96 = state.w103 ^ state.w96;
		state.w134 = state.w134 & state.w4;
		state.w134 = state.w137 ^ state.w134;
		state.w137 = state.w26 ^ state.w4;
		state.w117 = state.w137 ^ state.w117;
		state.w117 = state.w117 & ~state.w58;
		state.w103 = state.w137 & ~state.w42;
		state.w101 = state.w42 | state.w137;
		state.w101 = state.w116 ^ state.w101;
		state.w72 = state.w101 ^ state.w72;
		state.w101 = state.w137 & ~state.w42;
		state.w101 = state.w26 ^ state.w101;
		state.w98 = state.w98 & ~state.w4;
		state.w98 = state.w146 ^ state.w98;
		state.w98 = state.w12 & state.w98;
		state.w98 = state.w158 ^ state.w98;
		state.w158 = state.w58 & ~state.w98;
		state.w158 = state.w149 ^ state.w158;
		// w63 receives its new value here. Every earlier read of w63, in the opening block, used
		// its entry value, while the masks of w63 in the w39 block below use this one.
		state.w63 = state.w158 ^ state.w63;
		state.w98 = state.w98 & ~state.w58;
		state.w98 = state.w149 ^ state.w98;
		state.w53 = state.w98 ^ state.w53;
		// w98 and w149 both hold w53 | w29. w158 starts from the same union, and the XOR with w29
		// turns it into w53 & ~w29: 1 for w53 = 1 and w29 = 0, and 0 for w53 = 1 and w29 = 1.
		state.w98 = state.w53 | state.w29;
		state.w149 = state.w53 | state.w29;
		state.w158 = state.w53 | state.w29;
		state.w158 = state.w29 ^ state.w158;
		state.w146 = state.w29 ^ state.w53;
		state.w100 = state.w100 & ~state.w4;
		state.w100 = state.w162 ^ state.w100;
		state.w100 = state.w12 & state.w100;
		state.w100 = state.w134 ^ state.w100;
		state.w134 = state.w58 | state.w100;
		state.w134 = state.w96 ^ state.w134;
		// w35 is updated and combined with w3 and with w11, which carries the value folded into it
		// in the w62 block. Later, w35 gates the terms built around w43.
		state.w35 = state.w134 ^ state.w35;
		state.w134 = state.w3 & ~state.w35;
		state.w162 = state.w3 & ~state.w134;
		state.w116 = state.w35 & state.w3;
		state.w125 = state.w35 & ~state.w3;
		state.w92 = state.w3 | state.w125;
		state.w75 = state.w125 & state.w11;
		state.w108 = state.w125 & state.w11;
		state.w91 = state.w35 ^ state.w3;
		state.w163 = state.w35 | state.w3;
		state.w87 = state.w11 & ~state.w163;
		state.w126 = state.w11 & ~state.w163;
		state.w161 = state.w163 & state.w11;
		state.w100 = state.w100 & state.w58;
		state.w100 = state.w96 ^ state.w100;
		state.w49 = state.w100 ^ state.w49;
		state.w100 = state.w4 & ~state.w42;
		state.w100 = state.w137 ^ state.w100;
		state.w120 = state.w100 ^ state.w120;
		state.w100 = state.w4 & ~state.w26;
		state.w96 = state.w100 & ~state.w42;
		state.w96 = state.w153 ^ state.w96;
		state.w155 = state.w100 & ~state.w42;
		// w100 ^ (w100 & ~w42) keeps only the bits of w100 that are also set in w42. So w155 =
		// w100 & w42, where w100 is w4 & ~w26 here.
		state.w155 = state.w100 ^ state.w155;
		state.w117 = state.w155 ^ state.w117;
		state.w100 = state.w100 & ~state.w42;
		state.w100 = state.w137 ^ state.w100;
		state.w82 = state.w100 ^ state.w82;
		state.w100 = state.w4 & ~state.w42;
		state.w100 = state.w153 ^ state.w100;
		state.w100 = state.w100 & ~state.w58;
		state.w153 = state.w4 | state.w26;
		state.w100 = state.w153 ^ state.w100;
		state.w137 = state.w153 & ~state.w42;
		state.w137 = state.w153 ^ state.w137;
		state.w137 = state.w58 & state.w137;
		state.w137 = state.w123 ^ state.w137;
		state.w123 = state.w42 | state.w153;
		state.w123 = state.w153 ^ state.w123;
		state.w155 = state.w58 | state.w123;
		state.w155 = state.w127 ^ state.w155;
		state.w152 = state.w123 ^ state.w152;
		state.w127 = state.w123 & state.w58;
		state.w132 = state.w153 & ~state.w4;
		state.w85 = state.w132 ^ state.w85;
		state.w127 = state.w132 ^ state.w127;
		state.w132 = state.w58 | state.w132;
		state.w132 = state.w123 ^ state.w132;
		state.w103 = state.w153 ^ state.w103;
		state.w103 = state.w58 | state.w103;
		state.w103 = state.w73 ^ state.w103;
		state.w93 = state.w37 & ~state.w93;
		state.w93 = state.w88 ^ state.w93;
		state.w74 = state.w93 ^ state.w74;
		// w2 is updated and expanded against w24, w40, w32 and w10 in the block that follows. w40
		// was set by the w95 fold and w10 by the w157 fold near the start.
		state.w2 = state.w74 ^ state.w2;
		state.w74 = state.w26 & ~state.w2;
		state.w74 = state.w2 ^ state.w74;
		state.w93 = state.w2 & ~state.w40;
		state.w88 = state.w2 ^ state.w40;
		state.w73 = state.w2 & ~state.w24;
		state.w153 = state.w73 & ~state.w40;
		state.w122 = state.w73 ^ state.w122;
		state.w122 = state.w32 & ~state.w122;
		state.w73 = state.w2 & ~state.w10;
		state.w123 = state.w40 | state.w2;
		state.w138 = state.w24 & state.w2;
		state.w89 = state.w138 & ~state.w40;
		state.w153 = state.w138 ^ state.w153;
		state.w153 = state.w32 | state.w153;
		state.w123 = state.w138 ^ state.w123;
		state.w123 = state.w123 ^ state.w32;
		state.w150 = state.w2 & ~state.w138;
		state.w111 = state.w40 | state.w150;
		state.w110 = state.w111 & ~state.w32;
		state.w111 = state.w111 | state.w32;
		state.w93 = state.w150 ^ state.w93;
		state.w107 = state.w138 & ~state.w32;
		state.w78 = state.w2 & ~state.w32;
		state.w114 = state.w24 & ~state.w2;
		state.w115 = state.w114 & ~state.w40;
		state.w131 = state.w114 & ~state.w40;
		state.w131 = state.w2 ^ state.w131;
		state.w131 = state.w32 & state.w131;
		state.w131 = state.w150 ^ state.w131;
		state.w95 = state.w114 ^ state.w95;
		state.w95 = state.w95 & ~state.w32;
		state.w114 = state.w24 | state.w2;
		state.w115 = state.w114 ^ state.w115;
		state.w78 = state.w115 ^ state.w78;
		state.w115 = state.w40 | state.w114;
		state.w115 = state.w138 ^ state.w115;
		state.w115 = state.w115 | state.w32;
		state.w115 = state.w114 ^ state.w115;
		state.w114 = state.w40 | state.w114;
		state.w122 = state.w114 ^ state.w122;
		state.w107 = state.w114 ^ state.w107;
		state.w114 = state.w114 | state.w32;
		state.w138 = state.w2 & ~state.w40;
		state.w69 = state.w138 & ~state.w32;
		state.w69 = state.w88 ^ state.w69;
		// w88 now becomes w24 ^ w2. The previous line has already consumed w2 ^ w40, which w88
		// held before, so that line must stay ahead of this one.
		state.w88 = state.w24 ^ state.w2;
		state.w70 = state.w40 | state.w88;
		state.w70 = state.w70 | state.w32;
		state.w145 = state.w40 | state.w88;
		state.w145 = state.w2 ^ state.w145;
		state.w70 = state.w145 ^ state.w70;
		state.w13 = state.w88 ^ state.w13;
		state.w114 = state.w13 ^ state.w114;
		state.w13 = state.w88 & ~state.w40;
		state.w13 = state.w32 & state.w13;
		state.w13 = state.w138 ^ state.w13;
		state.w67 = state.w88 ^ state.w67;
		state.w95 = state.w67 ^ state.w95;
		state.w89 = state.w88 ^ state.w89;
		state.w153 = state.w89 ^ state.w153;
		state.w88 = state.w88 ^ state.w40;
		state.w110 = state.w88 ^ state.w110;
		// w113 is masked with the updated w37 and then combined with the entry value of w130,
		// before w130 is overwritten with this result.
		state.w113 = state.w113 & ~state.w37;
		state.w113 = state.w133 ^ state.w113;
		state.w130 = state.w113 & ~state.w130;
		state.w130 = state.w140 ^ state.w130;
		state.w140 = state.w59 & state.w130;
		state.w140 = state.w18 ^ state.w140;
		// w34 is updated and combined with w2, w26, w10, w86 and w105. w86 and w105 are never
		// written in this method, so they act as unchanging masks for the w85, w74, w81 and w103
		// chains.
		state.w34 = state.w140 ^ state.w34;
		state.w103 = state.w34 | state.w103;
		state.w103 = state.w85 ^ state.w103;
		state.w132 = state.w132 & ~state.w34;
		state.w132 = state.w127 ^ state.w132;
		state.w132 = state.w50 & ~state.w132;
		state.w127 = state.w26 & state.w34;
		state.w85 = state.w127 & ~state.w10;
		state.w140 = state.w34 | state.w2;
		state.w113 = state.w140 | state.w10;
		state.w133 = state.w140 & ~state.w2;
		state.w88 = state.w26 & ~state.w133;
		state.w89 = state.w26 & ~state.w133;
		state.w133 = state.w26 & ~state.w133;
		state.w133 = state.w2 ^ state.w133;
		state.w133 = state.w133 & ~state.w10;
		state.w67 = state.w26 & ~state.w140;
		state.w67 = state.w10 | state.w67;
		state.w138 = state.w2 & state.w34;
		state.w89 = state.w138 ^ state.w89;
		state.w145 = state.w89 & ~state.w10;
		state.w157 = state.w2 & ~state.w138;
		state.w71 = state.w26 & state.w138;
		state.w71 = state.w138 ^ state.w71;
		state.w113 = state.w71 ^ state.w113;
		state.w152 = state.w152 & ~state.w34;
		state.w152 = state.w81 ^ state.w152;
		state.w152 = state.w50 & ~state.w152;
		state.w152 = state.w103 ^ state.w152;
		// w47 takes its new value from the w152 chain and is at once paired with w65 to start a
		// new w152. Earlier reads of w47, in the opening block, used its entry value.
		state.w47 = state.w152 ^ state.w47;
		state.w152 = state.w47 & state.w65;
		state.w101 = state.w101 & ~state.w34;
		state.w101 = state.w137 ^ state.w101;
		state.w101 = state.w50 & ~state.w101;
		state.w137 = state.w34 & ~state.w2;
		state.w103 = state.w26 & state.w137;
		state.w103 = state.w138 ^ state.w103;
		state.w85 = state.w103 ^ state.w85;
		state.w85 = state.w86 & state.w85;
		state.w85 = state.w113 ^ state.w85;
		state.w85 = state.w85 & ~state.w105;
		state.w103 = state.w86 & state.w103;
		state.w113 = state.w26 & state.w137;
		state.w113 = state.w140 ^ state.w113;
		state.w113 = state.w113 | state.w10;
		state.w113 = state.w74 ^ state.w113;
		state.w113 = state.w86 & ~state.w113;
		state.w96 = state.w34 | state.w96;
		state.w96 = state.w120 ^ state.w96;
		state.w101 = state.w96 ^ state.w101;
		state.w21 = state.w101 ^ state.w21;
		// w101 is first the XOR w5 ^ w21 and then w29 & ~that XOR. w96 receives the same masked
		// value one line earlier, so the two are equal after these lines.
		state.w101 = state.w5 ^ state.w21;
		state.w96 = state.w29 & ~state.w101;
		state.w101 = state.w29 & ~state.w101;
		state.w120 = state.w21 & ~state.w5;
		// w5 ^ (w21 & ~w5) equals w5 | w21. For w5 = 0 and w21 = 1 the operands are 0 and 1,
		// giving 1. For w5 = 1 the masked term is 0 and the result is 1.
		state.w120 = state.w5 ^ state.w120;
		state.w74 = state.w26 & ~state.w34;
		state.w74 = state.w138 ^ state.w74;
		state.w145 = state.w74 ^ state.w145;
		state.w145 = state.w86 & ~state.w145;
		state.w74 = state.w26 & ~state.w34;
		state.w74 = state.w2 ^ state.w74;
		state.w74 = state.w74 & ~state.w10;
		state.w74 = state.w89 ^ state.w74;
		state.w74 = state.w86 & state.w74;
		state.w89 = state.w2 & ~state.w34;
		state.w138 = state.w26 & state.w89;
		state.w138 = state.w34 ^ state.w138;
		state.w138 = state.w138 | state.w10;
		state.w140 = state.w89 ^ state.w26;
		state.w81 = state.w10 & state.w140;
		state.w81 = state.w127 ^ state.w81;
		state.w81 = state.w86 & state.w81;
		state.w127 = state.w140 & ~state.w10;
		state.w73 = state.w140 ^ state.w73;
		state.w74 = state.w73 ^ state.w74;
		state.w74 = state.w74 & ~state.w105;
		state.w89 = state.w26 & state.w89;
		state.w138 = state.w89 ^ state.w138;
		state.w138 = state.w86 & state.w138;
		state.w89 = state.w34 ^ state.w2;
		state.w73 = state.w26 & ~state.w89;
		state.w73 = state.w137 ^ state.w73;
		state.w73 = state.w10 & state.w73;
		state.w73 = state.w71 ^ state.w73;
		state.w73 = state.w86 & ~state.w73;
		state.w127 = state.w89 ^ state.w127;
		state.w81 = state.w127 ^ state.w81;
		state.w81 = state.w81 | state.w105;
		state.w127 = state.w89 ^ state.w10;
		state.w145 = state.w127 ^ state.w145;
		state.w74 = state.w145 ^ state.w74;
		// w39 is updated from the w74 chain. From here on, the code expands the new w39 against
		// w31, w47, w61, w63 and w23, while every read of w39 in the opening block used its entry
		// value.
		state.w39 = state.w74 ^ state.w39;
		state.w74 = state.w39 | state.w31;
		state.w74 = state.w74 & ~state.w47;
		state.w145 = state.w31 & ~state.w39;
		state.w152 = state.w145 ^ state.w152;
		state.w152 = state.w63 & ~state.w152;
		state.w145 = state.w39 | state.w31;
		state.w145 = state.w65 ^ state.w145;
		state.w127 = state.w145 & state.w47;
		state.w145 = state.w145 & state.w47;
		state.w71 = state.w39 | state.w31;
		state.w71 = state.w151 ^ state.w71;
		state.w137 = state.w47 & ~state.w71;
		state.w136 = state.w39 | state.w136;
		state.w136 = state.w31 ^ state.w136;
		state.w128 = state.w61 & ~state.w39;
		// w61 ^ (w61 & ~w39) keeps the bits of w61 that are also set in w39, so w128 = w61 & w39.
		// In the same way, (w39 | w61) ^ w61 further down gives w39 & ~w61.
		state.w128 = state.w61 ^ state.w128;
		state.w160 = state.w128 & ~state.w31;
		state.w94 = state.w128 & ~state.w23;
		state.w68 = state.w65 & ~state.w39;
		state.w68 = state.w97 ^ state.w68;
		state.w145 = state.w68 ^ state.w145;
		state.w145 = state.w63 & ~state.w145;
		state.w68 = state.w39 | state.w61;
		state.w68 = state.w61 ^ state.w68;
		state.w76 = state.w68 & state.w31;
		state.w68 = state.w68 & state.w31;
		state.w64 = state.w39 | state.w141;
		state.w80 = state.w47 | state.w64;
		state.w80 = state.w71 ^ state.w80;
		state.w152 = state.w80 ^ state.w152;
		state.w127 = state.w64 ^ state.w127;
		state.w127 = state.w63 & ~state.w127;
		state.w141 = state.w39 | state.w141;
		state.w141 = state.w65 ^ state.w141;
		state.w137 = state.w141 ^ state.w137;
		state.w64 = state.w31 & ~state.w39;
		state.w64 = state.w142 ^ state.w64;
		state.w64 = state.w64 & ~state.w47;
		state.w64 = state.w141 ^ state.w64;
		state.w64 = state.w63 & state.w64;
		state.w80 = state.w77 & ~state.w39;
		state.w80 = state.w55 ^ state.w80;
		state.w74 = state.w80 ^ state.w74;
		state.w145 = state.w74 ^ state.w145;
		state.w74 = state.w77 & ~state.w39;
		state.w71 = state.w39 | state.w61;
		state.w71 = state.w31 & ~state.w71;
		state.w71 = state.w23 | state.w71;
		state.w124 = state.w39 | state.w65;
		state.w56 = state.w39 | state.w97;
		state.w56 = state.w151 ^ state.w56;
		state.w56 = state.w47 & ~state.w56;
		state.w56 = state.w124 ^ state.w56;
		state.w64 = state.w56 ^ state.w64;
		state.w65 = state.w65 ^ state.w39;
		state.w65 = state.w65 & state.w47;
		state.w56 = state.w39 | state.w97;
		state.w56 = state.w97 ^ state.w56;
		state.w65 = state.w56 ^ state.w65;
		state.w65 = state.w63 & state.w65;
		state.w124 = state.w56 & ~state.w47;
		state.w124 = state.w141 ^ state.w124;
		state.w127 = state.w124 ^ state.w127;
		state.w77 = state.w77 & ~state.w39;
		state.w77 = state.w151 ^ state.w77;
		state.w151 = state.w47 & ~state.w77;
		state.w151 = state.w136 ^ state.w151;
		state.w136 = state.w39 | state.w55;
		state.w136 = state.w47 & ~state.w136;
		state.w136 = state.w80 ^ state.w136;
		state.w65 = state.w136 ^ state.w65;
		state.w136 = state.w39 | state.w61;
		state.w80 = state.w47 & ~state.w39;
		state.w80 = state.w74 ^ state.w80;
		state.w80 = state.w63 & ~state.w80;
		state.w80 = state.w151 ^ state.w80;
		state.w151 = state.w61 ^ state.w39;
		state.w160 = state.w151 ^ state.w160;
		state.w160 = state.w23 | state.w160;
		state.w97 = state.w97 ^ state.w39;
		state.w97 = state.w97 & state.w47;
		state.w97 = state.w56 ^ state.w97;
		state.w97 = state.w63 & ~state.w97;
		state.w97 = state.w137 ^ state.w97;
		state.w137 = state.w142 ^ state.w39;
		state.w137 = state.w47 & ~state.w137;
		state.w137 = state.w77 ^ state.w137;
		state.w137 = state.w63 & state.w137;
		state.w142 = state.w142 & ~state.w39;
		state.w142 = state.w31 ^ state.w142;
		state.w142 = state.w47 & ~state.w142;
		state.w137 = state.w142 ^ state.w137;
		state.w142 = state.w61 & ~state.w39;
		state.w142 = state.w31 | state.w142;
		state.w142 = state.w151 ^ state.w142;
		state.w142 = state.w23 | state.w142;
		state.w88 = state.w89 ^ state.w88;
		state.w67 = state.w88 ^ state.w67;
		state.w113 = state.w67 ^ state.w113;
		state.w67 = state.w10 & state.w89;
		state.w67 = state.w140 ^ state.w67;
		state.w138 = state.w67 ^ state.w138;
		state.w81 = state.w138 ^ state.w81;
		// w43 is updated and then expanded with w5, w51, w112, w118, w121, w135 and w159. w35 and
		// w27 gate the sums, which are folded into w46, w6 and w20.
		state.w43 = state.w81 ^ state.w43;
		state.w81 = state.w135 & ~state.w43;
		state.w138 = state.w135 & ~state.w43;
		state.w138 = state.w159 ^ state.w138;
		state.w67 = state.w121 & state.w138;
		state.w140 = state.w112 & ~state.w43;
		state.w140 = state.w121 & state.w140;
		state.w88 = state.w129 & ~state.w43;
		state.w88 = state.w164 ^ state.w88;
		state.w88 = state.w35 & ~state.w88;
		state.w77 = state.w43 | state.w5;
		state.w77 = state.w51 ^ state.w77;
		state.w77 = state.w121 & state.w77;
		state.w56 = state.w5 & ~state.w43;
		state.w56 = state.w51 ^ state.w56;
		state.w74 = state.w5 & ~state.w43;
		state.w74 = state.w135 ^ state.w74;
		state.w74 = state.w121 & state.w74;
		state.w124 = state.w5 & ~state.w43;
		state.w124 = state.w159 ^ state.w124;
		state.w74 = state.w124 ^ state.w74;
		state.w74 = state.w35 & ~state.w74;
		state.w124 = state.w43 | state.w112;
		state.w141 = state.w121 & ~state.w124;
		state.w104 = state.w129 ^ state.w43;
		state.w140 = state.w104 ^ state.w140;
		state.w104 = state.w135 & ~state.w43;
		state.w104 = state.w5 ^ state.w104;
		state.w104 = state.w104 | state.w121;
		state.w104 = state.w56 ^ state.w104;
		state.w139 = state.w118 ^ state.w43;
		state.w139 = state.w121 & state.w139;
		state.w139 = state.w81 ^ state.w139;
		state.w139 = state.w35 & ~state.w139;
		state.w139 = state.w104 ^ state.w139;
		state.w104 = state.w43 | state.w118;
		state.w104 = state.w121 & state.w104;
		state.w104 = state.w138 ^ state.w104;
		state.w88 = state.w104 ^ state.w88;
		state.w104 = state.w5 & ~state.w43;
		state.w104 = state.w118 ^ state.w104;
		state.w104 = state.w121 & ~state.w104;
		state.w129 = state.w129 & ~state.w43;
		state.w129 = state.w135 ^ state.w129;
		state.w135 = state.w43 | state.w5;
		state.w135 = state.w112 ^ state.w135;
		state.w135 = state.w135 | state.w121;
		state.w135 = state.w124 ^ state.w135;
		state.w135 = state.w35 & state.w135;
		state.w135 = state.w140 ^ state.w135;
		state.w135 = state.w27 & ~state.w135;
		state.w159 = state.w43 | state.w159;
		state.w159 = state.w112 ^ state.w159;
		state.w67 = state.w159 ^ state.w67;
		state.w159 = state.w164 ^ state.w43;
		state.w140 = state.w121 & state.w159;
		state.w140 = state.w56 ^ state.w140;
		state.w56 = state.w159 ^ state.w121;
		state.w74 = state.w56 ^ state.w74;
		state.w135 = state.w74 ^ state.w135;
		state.w135 = state.w135 ^ state.w86;
		state.w159 = state.w121 & ~state.w159;
		state.w159 = state.w129 ^ state.w159;
		state.w159 = state.w35 & state.w159;
		state.w159 = state.w164 ^ state.w159;
		state.w159 = state.w27 & ~state.w159;
		state.w164 = state.w5 & ~state.w43;
		// w5 ^ (w5 & ~w43) leaves w5 & w43. For w5 = 1 and w43 = 0, both operands are 1 and the
		// result is 0.
		state.w164 = state.w5 ^ state.w164;
		state.w104 = state.w164 ^ state.w104;
		state.w104 = state.w35 & ~state.w104;
		state.w104 = state.w67 ^ state.w104;
		state.w159 = state.w104 ^ state.w159;
		state.w46 = state.w159 ^ state.w46;
		state.w159 = state.w43 | state.w51;
		state.w159 = state.w112 ^ state.w159;
		state.w77 = state.w159 ^ state.w77;
		state.w77 = state.w35 & ~state.w77;
		state.w77 = state.w140 ^ state.w77;
		state.w77 = state.w77 & state.w27;
		state.w77 = state.w139 ^ state.w77;
		// w6 is rewritten only here, after all of its reads above, so those reads saw its entry
		// value. Any new use of w6 placed after this line would see the updated word.
		state.w6 = state.w77 ^ state.w6;
		state.w77 = state.w43 | state.w5;
		state.w141 = state.w77 ^ state.w141;
		state.w118 = state.w118 & ~state.w43;
		state.w118 = state.w35 & state.w118;
		state.w118 = state.w141 ^ state.w118;
		state.w118 = state.w27 & state.w118;
		state.w118 = state.w88 ^ state.w118;
		state.w20 = state.w118 ^ state.w20;
		state.w89 = state.w26 & state.w89;
		state.w89 = state.w157 ^ state.w89;
		state.w103 = state.w89 ^ state.w103;
		state.w103 = state.w105 | state.w103;
		state.w103 = state.w113 ^ state.w103;
		// w45 is the last word to be folded. The terms built from it, w29 and w53 stay in w103,
		// w113, w89 and w157 when the method returns. For example, w89 ends as (w53 | w45) ^ w45,
		// which is w53 & ~w45.
		state.w45 = state.w103 ^ state.w45;
		state.w103 = state.w45 | state.w29;
		state.w113 = state.w53 | state.w103;
		state.w113 = state.w29 ^ state.w113;
		state.w89 = state.w53 | state.w45;
		state.w89 = state.w45 ^ state.w89;
		state.w157 = state.w45 & ~state.w53;
		
	}
	
}
