/*
 * Runs one fixed boolean network over the words of a shared CipherState, reading some words as
 * inputs, using many others as scratch space and XOR-folding finished sub-results into target
 * words. The constructor only stores the state reference, and transform then changes that same
 * object in place, so every holder of the reference sees the new words. The network is one
 * straight-line sequence whose steps depend on each other. Fields are overwritten as temporaries,
 * and target words such as word7, word15, word19 and word37 are folded more than once, so earlier
 * steps read their old values and later steps read the new ones. Only &, |, ^ and & ~ are used, so
 * every bit position of the words runs through the same network on its own, with no carries.
 */
package unnamed;

/**
 * Holds nothing of its own besides the CipherState reference. Several instances built over one
 * CipherState therefore all read and write the same words, and the result of a call depends on
 * what earlier calls left in those words.
 */
final class StateRoundTransform implements RoundFunction {
	/**
	 * Final only fixes which CipherState object is used. The word fields inside it are rewritten
	 * on every transform call, because Java assigns the reference here and does not copy the
	 * object.
	 */
	final CipherState state;

	StateRoundTransform(CipherState state) {
		// No null check is made. A null state is accepted here and only shows up as a
		// NullPointerException at the first field access inside transform.
		this.state = state;
	}

	// Bitsliced boolean network over the words of the shared cipher state; the byte arrays are not read.
	@Override
	public void transform(byte[] state0, byte[] state1) {

		// Precondition: word29, word45, word53 and word103 must already hold this pass's inputs,
		// because they are read before anything in the method writes them. This opening block
		// derives product terms from those four words into fields that then serve as scratch for
		// the later stages.
		state.word118 = state.word29 & ~state.word45;
		// word149 is updated by XOR folding: its earlier value is kept and combined with word29 &
		// ~word45. Once that fold is done, word118 is free, which is why the next step can reuse
		// it for a different term.
		state.word149 = state.word118 ^ state.word149;
		state.word118 = state.word53 | state.word45;
		state.word118 = state.word103 ^ state.word118;
		state.word88 = state.word45 ^ state.word29;
		state.word141 = state.word88 ^ state.word53;
		state.word77 = state.word88 & ~state.word53;
		state.word139 = state.word45 & state.word29;
		state.word140 = state.word139 & ~state.word53;
		// The net effect is word139 & word53. Where word139 is 1 and word53 is 0, the masked term
		// is 1 and 1 ^ 1 = 0. Where word53 is 1, the term is 0 and 1 ^ 0 = 1. Where word139 is 0,
		// both steps give 0.
		state.word140 = state.word139 ^ state.word140;
		state.word159 = state.word53 | state.word139;
		state.word159 = state.word103 ^ state.word159;
		// This is the same OR as the one just above, kept in a second field. word159 is XORed with
		// word103 at once, while word112 must keep the plain OR until the third stage ORs it with
		// word37.
		state.word112 = state.word53 | state.word139;
		state.word104 = state.word29 & ~state.word139;
		state.word67 = state.word53 | state.word104;
		state.word67 = state.word103 ^ state.word67;
		// word164 and word129 both begin as word139 & ~word53 and then diverge by XOR with word45
		// and word29. Both stay unchanged until later blocks combine them with word37.
		state.word164 = state.word139 & ~state.word53;
		state.word164 = state.word45 ^ state.word164;
		state.word129 = state.word139 & ~state.word53;
		state.word129 = state.word29 ^ state.word129;

		// Second stage. word82, word72 and word117 are read at their values from before the call
		// and then reused as scratch, so each of these reads must stay ahead of the first write to
		// the same field.
		state.word82 = state.word82 & ~state.word34;
		state.word82 = state.word99 ^ state.word82;
		state.word72 = state.word34 | state.word72;
		state.word72 = state.word100 ^ state.word72;
		state.word72 = state.word50 & ~state.word72;
		state.word72 = state.word82 ^ state.word72;
		// word7 is folded here and then serves as an AND-mask for many terms in the third and
		// fourth stages. It is folded a second time near the end, so moving steps around would
		// change which version of word7 each term sees.
		state.word7 = state.word72 ^ state.word7;
		state.word72 = state.word26 & state.word34;
		state.word72 = state.word2 ^ state.word72;
		// These are four chained folds. Writing w for the values before the chain, word25 ends as
		// word72 ^ w133 ^ w73 ^ w85 ^ w25. word133, word73 and word85 hold partial XORs only until
		// they are overwritten as scratch right after.
		state.word133 = state.word72 ^ state.word133;
		state.word73 = state.word133 ^ state.word73;
		state.word85 = state.word73 ^ state.word85;
		state.word25 = state.word85 ^ state.word25;
		state.word85 = state.word17 & ~state.word25;
		state.word73 = state.word25 | state.word17;
		state.word133 = state.word25 | state.word17;
		// The net effect is word25 & ~word17. The XOR with word17 cancels word17's share of the
		// OR: a bit with word25 = 1 and word17 = 0 gives 1, and a bit with word17 = 1 gives 1 ^ 1
		// = 0.
		state.word133 = state.word17 ^ state.word133;
		state.word133 = state.word33 & ~state.word133;
		state.word133 = state.word133 & ~state.word9;
		state.word106 = state.word25 | state.word106;
		state.word117 = state.word117 & ~state.word34;
		// This is a shorter fold chain of the same kind. The new word117 term goes into word132
		// and then into word57, so word57 also absorbs the earlier word132.
		state.word117 = state.word155 ^ state.word117;
		state.word132 = state.word117 ^ state.word132;
		state.word57 = state.word132 ^ state.word57;
		// From here on, word132 holds word57 & word41 and is reused as an operand by several later
		// terms. This stage mixes word57, word41, word33, word3, word25 and word49.
		state.word132 = state.word57 & state.word41;
		state.word147 = state.word132 ^ state.word147;
		state.word147 = state.word147 | state.word3;
		state.word147 = state.word57 ^ state.word147;
		state.word117 = state.word33 & state.word132;
		state.word117 = state.word132 ^ state.word117;
		state.word102 = state.word117 ^ state.word102;
		state.word102 = state.word25 | state.word102;
		state.word117 = state.word41 & ~state.word132;
		state.word155 = state.word33 & ~state.word117;
		// word155 and word72 receive the same value, word33 & ~word117. word72 is changed straight
		// away, while word155 stays as it is until word82 and word100 have been built.
		state.word72 = state.word33 & ~state.word117;
		state.word72 = state.word3 & ~state.word72;
		state.word82 = state.word117 ^ state.word33;
		state.word100 = state.word41 & ~state.word57;
		state.word100 = state.word33 & state.word100;
		state.word99 = state.word3 & ~state.word100;
		// This step reads word119's prior value, and word74 is built from it over the next steps.
		// word119 is then overwritten with word33 & word57, so word74 must be finished before that
		// happens.
		state.word119 = state.word57 ^ state.word119;
		state.word74 = state.word119 | state.word3;
		state.word74 = state.word25 | state.word74;
		state.word74 = state.word119 ^ state.word74;
		state.word74 = state.word49 | state.word74;
		state.word119 = state.word33 & state.word57;
		state.word56 = state.word119 & ~state.word3;
		state.word124 = state.word57 & ~state.word41;
		state.word154 = state.word124 ^ state.word154;
		state.word124 = state.word3 & state.word154;
		state.word124 = state.word25 | state.word124;
		state.word138 = state.word57 | state.word41;
		state.word66 = state.word138 ^ state.word66;
		state.word72 = state.word66 ^ state.word72;
		state.word102 = state.word72 ^ state.word102;
		state.word99 = state.word138 ^ state.word99;
		state.word99 = state.word99 & ~state.word25;
		state.word72 = state.word3 & ~state.word57;
		state.word66 = state.word57 ^ state.word41;
		state.word81 = state.word33 & state.word66;
		state.word81 = state.word117 ^ state.word81;
		state.word81 = state.word3 & ~state.word81;
		state.word81 = state.word119 ^ state.word81;
		state.word81 = state.word81 & ~state.word25;
		state.word81 = state.word56 ^ state.word81;
		state.word81 = state.word49 | state.word81;
		state.word81 = state.word102 ^ state.word81;
		// word105 receives the finished output of this sub-network by XOR fold. Every later use of
		// word105 in the method treats it only as a mask operand, through | or & ~.
		state.word105 = state.word81 ^ state.word105;
		state.word143 = state.word66 ^ state.word143;
		// word3 is XORed into the temporary word143 here, not the other way round. word3 itself
		// keeps its input value until the word60 block.
		state.word143 = state.word143 ^ state.word3;
		state.word155 = state.word66 ^ state.word155;
		state.word155 = state.word155 & ~state.word3;
		state.word155 = state.word82 ^ state.word155;
		state.word106 = state.word155 ^ state.word106;
		state.word155 = state.word3 & state.word66;
		state.word155 = state.word82 ^ state.word155;
		state.word99 = state.word155 ^ state.word99;
		state.word155 = state.word33 & state.word66;
		state.word155 = state.word132 ^ state.word155;
		state.word155 = state.word155 | state.word3;
		state.word155 = state.word154 ^ state.word155;
		state.word124 = state.word155 ^ state.word124;
		state.word124 = state.word124 & ~state.word49;
		state.word124 = state.word106 ^ state.word124;
		// word0 is folded once in this pass, and every later read sees the new value, mostly as an
		// OR operand or a gate. This step must therefore come before the steps that build word153,
		// word110, word157 and the word24 terms.
		state.word0 = state.word124 ^ state.word0;
		state.word124 = state.word33 & ~state.word66;
		state.word124 = state.word138 ^ state.word124;
		state.word124 = state.word124 | state.word3;
		state.word124 = state.word100 ^ state.word124;
		state.word124 = state.word124 & ~state.word25;
		state.word124 = state.word143 ^ state.word124;
		state.word74 = state.word124 ^ state.word74;
		state.word14 = state.word74 ^ state.word14;
		state.word144 = state.word66 ^ state.word144;
		state.word72 = state.word144 ^ state.word72;
		state.word72 = state.word25 | state.word72;
		state.word72 = state.word147 ^ state.word72;
		state.word72 = state.word72 | state.word49;
		state.word72 = state.word99 ^ state.word72;
		// word36 is folded here and at once ORed with word6 into word72. That OR has to stay in
		// word72, untouched, through the third and fourth stages until the word44 stage XORs it
		// with word59, so no step in between may write word72.
		state.word36 = state.word72 ^ state.word36;
		state.word72 = state.word6 | state.word36;

		// Third stage. It starts from word130, word18 and the prior word59 and folds the result
		// into word48. word48 then gates word70, word150, word131 and word93, each of which reads
		// its own earlier value first.
		state.word59 = state.word130 | state.word59;
		state.word59 = state.word18 ^ state.word59;
		state.word48 = state.word59 ^ state.word48;
		state.word70 = state.word70 & state.word48;
		state.word70 = state.word123 ^ state.word70;
		state.word150 = state.word48 & ~state.word150;
		state.word150 = state.word122 ^ state.word150;
		state.word150 = state.word150 & ~state.word86;
		state.word131 = state.word48 & ~state.word131;
		state.word131 = state.word153 ^ state.word131;
		state.word93 = state.word48 & ~state.word93;
		state.word93 = state.word114 ^ state.word93;
		state.word93 = state.word86 | state.word93;
		state.word93 = state.word70 ^ state.word93;
		// word37 is folded here and becomes the main selector of this stage. It is folded again
		// near the end, and every term built before that second fold uses this first version.
		state.word37 = state.word93 ^ state.word37;
		state.word93 = state.word37 | state.word103;
		state.word93 = state.word157 ^ state.word93;
		state.word93 = state.word7 & ~state.word93;
		// word141 held word88 ^ word53, where word88 was word45 ^ word29. After this step it is
		// word45 ^ word29 ^ word53 ^ word37.
		state.word141 = state.word141 ^ state.word37;
		state.word157 = state.word37 & ~state.word146;
		state.word157 = state.word140 ^ state.word157;
		state.word70 = state.word157 & state.word7;
		state.word70 = state.word157 ^ state.word70;
		state.word70 = state.word61 & ~state.word70;
		state.word112 = state.word37 | state.word112;
		state.word112 = state.word77 ^ state.word112;
		state.word112 = state.word7 & state.word112;
		state.word159 = state.word159 & ~state.word37;
		state.word159 = state.word89 ^ state.word159;
		state.word159 = state.word7 & ~state.word159;
		state.word118 = state.word37 & ~state.word118;
		state.word118 = state.word146 ^ state.word118;
		state.word159 = state.word118 ^ state.word159;
		state.word158 = state.word158 & ~state.word37;
		state.word158 = state.word53 ^ state.word158;
		state.word93 = state.word158 ^ state.word93;
		state.word93 = state.word61 & state.word93;
		state.word140 = state.word140 & ~state.word37;
		state.word140 = state.word139 ^ state.word140;
		state.word140 = state.word7 & ~state.word140;
		state.word140 = state.word141 ^ state.word140;
		state.word93 = state.word140 ^ state.word93;
		// word2 is folded from two gated halves, one masked by word7 and one by word61. It is then
		// paired with word135 in the product terms below.
		state.word2 = state.word93 ^ state.word2;
		// word93, word140 and word158 all start equal to word135 | word2, and so does word118
		// before its XOR. They are kept apart because each is later transformed differently:
		// word93 and word140 only in the word24 block.
		state.word93 = state.word135 | state.word2;
		state.word140 = state.word135 | state.word2;
		state.word141 = state.word135 & ~state.word2;
		state.word158 = state.word135 | state.word2;
		state.word118 = state.word2 | state.word135;
		// The net effect is word2 & ~word135. Where word135 is 1, the OR is 1 and 1 ^ 1 = 0. Where
		// word135 is 0, the OR equals word2.
		state.word118 = state.word135 ^ state.word118;
		// word103 is reassigned here from word37 | word103, then XORed with word149. Every read of
		// word103 above, including those in the opening block, saw its input value.
		state.word103 = state.word37 | state.word103;
		state.word103 = state.word149 ^ state.word103;
		state.word67 = state.word37 | state.word67;
		state.word67 = state.word146 ^ state.word67;
		state.word112 = state.word67 ^ state.word112;
		state.word67 = state.word21 & ~state.word37;
		state.word146 = state.word146 & ~state.word37;
		state.word146 = state.word164 ^ state.word146;
		// word5 and word21 enter here with their values from before the call. word5 is folded only
		// in the word60 block and word21 only near the end, so every term in this part uses the
		// old values.
		state.word164 = state.word37 | state.word5;
		// word149 and word89 both start as word21 & word164 and then diverge: word149 is combined
		// with the masked word164, while word89 is XORed with word114.
		state.word149 = state.word21 & state.word164;
		state.word89 = state.word21 & state.word164;
		state.word164 = state.word164 & ~state.word5;
		state.word149 = state.word164 ^ state.word149;
		state.word149 = state.word29 & ~state.word149;
		state.word164 = state.word21 & ~state.word37;
		state.word157 = state.word21 & state.word37;
		state.word114 = state.word5 & ~state.word37;
		state.word89 = state.word114 ^ state.word89;
		state.word101 = state.word89 ^ state.word101;
		state.word101 = state.word84 & state.word101;
		state.word114 = state.word21 & state.word114;
		state.word114 = state.word5 ^ state.word114;
		state.word89 = state.word37 & state.word5;
		state.word157 = state.word89 ^ state.word157;
		state.word157 = state.word29 & ~state.word157;
		state.word157 = state.word114 ^ state.word157;
		state.word153 = state.word21 & state.word89;
		state.word153 = state.word29 & ~state.word153;
		state.word153 = state.word120 ^ state.word153;
		state.word101 = state.word153 ^ state.word101;
		// word153 must be taken from word101 before the next step narrows word101 to word121 &
		// word101. Swapping the two steps would feed the narrowed value into word153.
		state.word153 = state.word101 | state.word121;
		state.word101 = state.word121 & state.word101;
		state.word120 = state.word21 & ~state.word89;
		state.word120 = state.word29 & ~state.word120;
		state.word122 = state.word21 & ~state.word89;
		state.word122 = state.word37 ^ state.word122;
		state.word96 = state.word122 ^ state.word96;
		state.word96 = state.word84 & ~state.word96;
		state.word164 = state.word89 ^ state.word164;
		state.word122 = state.word29 & state.word164;
		state.word122 = state.word114 ^ state.word122;
		state.word122 = state.word84 & ~state.word122;
		state.word164 = state.word29 & state.word164;
		state.word89 = state.word5 & ~state.word89;
		state.word67 = state.word89 ^ state.word67;
		state.word164 = state.word67 ^ state.word164;
		state.word164 = state.word84 & ~state.word164;
		state.word164 = state.word157 ^ state.word164;
		state.word89 = state.word21 & ~state.word89;
		state.word89 = state.word37 ^ state.word89;
		state.word149 = state.word89 ^ state.word149;
		state.word96 = state.word149 ^ state.word96;
		// word96 is read for word149 here, before it is narrowed to word121 & word96 below. This
		// is the same read-then-overwrite order used for word101 and word153.
		state.word149 = state.word96 | state.word121;
		state.word149 = state.word164 ^ state.word149;
		// word48 from the start of this stage is XORed into the temporary word149. The result,
		// gated by the ~(word135 | word2) held in word158, is carried into the word24 block.
		state.word149 = state.word149 ^ state.word48;
		state.word158 = state.word149 & ~state.word158;
		state.word96 = state.word121 & state.word96;
		state.word96 = state.word164 ^ state.word96;
		// word34 was an input to the second stage, and this fold replaces it. The word58, word26
		// and word69 terms later in the method see the new value, while the second-stage terms saw
		// the old one.
		state.word34 = state.word96 ^ state.word34;
		state.word96 = state.word118 & ~state.word34;
		state.word120 = state.word89 ^ state.word120;
		state.word122 = state.word120 ^ state.word122;
		state.word101 = state.word122 ^ state.word101;
		// word52 and word62 are both folded from terms built on word122, gated through word121.
		// word52 later acts as a mask in the word60 block, and word62 as a mask on the word8-gated
		// terms.
		state.word52 = state.word101 ^ state.word52;
		state.word153 = state.word122 ^ state.word153;
		state.word62 = state.word153 ^ state.word62;
		state.word153 = state.word62 & ~state.word0;
		// The net effect is word0 | word62. Where word0 is 1, the masked term is 0 and the result
		// is 1. Where word0 is 0, the result is word62.
		state.word153 = state.word0 ^ state.word153;
		state.word122 = state.word62 & state.word0;

		// word88 still holds word45 ^ word29, and word77, word104 and word129 still hold their
		// opening-block values. This stage ORs them with word37 and masks them by word7 and word61
		// before folding into word22 and word4.
		state.word88 = state.word37 | state.word88;
		state.word88 = state.word129 ^ state.word88;
		state.word88 = state.word7 & ~state.word88;
		state.word88 = state.word146 ^ state.word88;
		state.word70 = state.word88 ^ state.word70;
		state.word22 = state.word70 ^ state.word22;
		state.word98 = state.word37 | state.word98;
		state.word98 = state.word77 ^ state.word98;
		state.word98 = state.word7 & ~state.word98;
		state.word98 = state.word104 ^ state.word98;
		state.word98 = state.word61 & ~state.word98;
		state.word98 = state.word112 ^ state.word98;
		state.word4 = state.word98 ^ state.word4;
		// After word4 is folded, these steps build its two-input gates with word20: AND, both
		// and-not forms, XOR and OR. word101 ends as (word20 | word4) & ~word20, which is the same
		// as word4 & ~word20.
		state.word98 = state.word4 & state.word20;
		state.word112 = state.word20 & ~state.word98;
		state.word104 = state.word4 & ~state.word20;
		state.word77 = state.word104 & ~state.word36;
		state.word70 = state.word20 & ~state.word4;
		state.word88 = state.word36 & state.word70;
		state.word146 = state.word4 ^ state.word20;
		state.word129 = state.word20 | state.word4;
		state.word101 = state.word129 & ~state.word20;
		// word139 still holds word45 & word29 from the opening block here. It is combined with
		// word113 and the reassigned word103, and the result is folded into word16.
		state.word139 = state.word37 | state.word139;
		state.word139 = state.word113 ^ state.word139;
		state.word139 = state.word139 & state.word7;
		state.word139 = state.word103 ^ state.word139;
		state.word139 = state.word139 & state.word61;
		state.word139 = state.word159 ^ state.word139;
		state.word16 = state.word139 ^ state.word16;
		state.word107 = state.word48 & ~state.word107;
		state.word107 = state.word13 ^ state.word107;
		state.word107 = state.word86 | state.word107;
		state.word111 = state.word48 & state.word111;
		state.word111 = state.word110 ^ state.word111;
		state.word150 = state.word111 ^ state.word150;
		state.word15 = state.word150 ^ state.word15;
		// word15 has just been folded and is folded again near the end of the method. word150
		// becomes word15 ^ word39, and the word15, word61, word39 and word31 products below feed
		// the folds into word71, word79, word160 and word32.
		state.word150 = state.word15 ^ state.word39;
		state.word111 = state.word150 & state.word31;
		state.word111 = state.word151 ^ state.word111;
		state.word71 = state.word111 ^ state.word71;
		state.word111 = state.word15 & ~state.word61;
		state.word151 = state.word61 | state.word111;
		state.word151 = state.word151 & ~state.word39;
		state.word110 = state.word111 & ~state.word39;
		state.word110 = state.word111 ^ state.word110;
		state.word110 = state.word110 & state.word31;
		state.word13 = state.word111 ^ state.word39;
		state.word13 = state.word31 & state.word13;
		state.word111 = state.word39 | state.word111;
		state.word139 = state.word15 ^ state.word61;
		state.word136 = state.word139 ^ state.word136;
		state.word159 = state.word15 & ~state.word39;
		state.word68 = state.word159 ^ state.word68;
		state.word68 = state.word68 & ~state.word23;
		state.word159 = state.word15 & ~state.word39;
		state.word159 = state.word139 ^ state.word159;
		state.word159 = state.word159 & state.word31;
		state.word159 = state.word151 ^ state.word159;
		state.word159 = state.word23 | state.word159;
		state.word151 = state.word15 | state.word61;
		state.word103 = state.word31 & ~state.word151;
		state.word103 = state.word150 ^ state.word103;
		state.word79 = state.word103 ^ state.word79;
		state.word151 = state.word39 | state.word151;
		// The net effect is (word39 | word61) & ~word15. word151 held word15 | word61 | word39,
		// and XOR with word15 clears every bit where word15 is 1, leaving the OR of the other two
		// elsewhere.
		state.word151 = state.word15 ^ state.word151;
		state.word103 = state.word61 & ~state.word15;
		state.word150 = state.word61 & ~state.word103;
		state.word150 = state.word39 | state.word150;
		state.word150 = state.word103 ^ state.word150;
		state.word150 = state.word31 & state.word150;
		state.word150 = state.word139 ^ state.word150;
		state.word160 = state.word150 ^ state.word160;
		state.word76 = state.word103 ^ state.word76;
		state.word76 = state.word76 & ~state.word23;
		state.word76 = state.word110 ^ state.word76;
		state.word76 = state.word7 & ~state.word76;
		state.word76 = state.word79 ^ state.word76;
		state.word32 = state.word76 ^ state.word32;
		state.word76 = state.word32 & ~state.word16;
		// word79 = word32 & ~(word32 & ~word16), which reduces to word32 & word16, the same value
		// word150 receives just after. Likewise, word89 below reduces to word16 | word32, the same
		// as word113.
		state.word79 = state.word32 & ~state.word76;
		state.word110 = state.word0 | state.word32;
		state.word150 = state.word32 & state.word16;
		state.word139 = state.word150 & state.word0;
		state.word113 = state.word16 | state.word32;
		state.word120 = state.word16 & ~state.word32;
		state.word89 = state.word120 | state.word32;
		state.word164 = state.word16 ^ state.word32; 
		state.word157 = state.word0 | state.word164;
		state.word103 = state.word39 | state.word103;
		state.word13 = state.word103 ^ state.word13;
		state.word142 = state.word13 ^ state.word142;
		state.word142 = state.word7 & state.word142;
		state.word142 = state.word160 ^ state.word142;
		// word50 is folded here. From then on it is used only as an AND-mask on the word26 terms,
		// so this step must come before the word58 and word26 blocks.
		state.word50 = state.word142 ^ state.word50;
		state.word142 = state.word15 & state.word61;
		state.word111 = state.word142 ^ state.word111;
		state.word111 = state.word31 | state.word111;
		state.word111 = state.word128 ^ state.word111;
		state.word94 = state.word111 ^ state.word94;
		state.word94 = state.word94 & state.word7;
		state.word94 = state.word71 ^ state.word94;
		state.word28 = state.word94 ^ state.word28;
		state.word94 = state.word28 | state.word6;
		state.word94 = state.word36 & ~state.word94;
		state.word71 = state.word28 | state.word36;
		state.word111 = state.word28 | state.word6;
		// word128 and word13 both get word6 & ~word28, and then word160 and word128 both become
		// that value & ~word36. The word44 stage reads these copies separately.
		state.word128 = state.word6 & ~state.word28;
		state.word160 = state.word128 & ~state.word36;
		state.word128 = state.word128 & ~state.word36;
		state.word13 = state.word6 & ~state.word28;
		// word142 still holds word15 & word61 from above. Masking it by ~word39 gives the term
		// that word103 then takes through word31 and that word142 takes through ~word31.
		state.word142 = state.word142 & ~state.word39;
		state.word103 = state.word142 & state.word31;
		state.word103 = state.word136 ^ state.word103;
		state.word68 = state.word103 ^ state.word68;
		state.word68 = state.word7 & ~state.word68;
		state.word142 = state.word31 & ~state.word142;
		state.word142 = state.word151 ^ state.word142;
		state.word159 = state.word142 ^ state.word159;
		state.word68 = state.word159 ^ state.word68;
		state.word54 = state.word68 ^ state.word54;
		state.word68 = state.word54 & ~state.word0;
		state.word115 = state.word48 & ~state.word115;
		state.word115 = state.word95 ^ state.word115;
		// word107 has held word86 | (word13 ^ (word48 & ~word107)), built from prior values at the
		// start of this stage. It is now XORed with the fresh word115 and folded into word19.
		state.word107 = state.word115 ^ state.word107;
		state.word19 = state.word107 ^ state.word19;
		// This stage mixes word19 with word3, word11, word35, word91, word92, word116, word125 and
		// word134, all read at their values from before the call. The terms are gated by the
		// second-stage word57 and the still-unfolded word27, and they end in folds into word42,
		// word38 and word24.
		state.word107 = state.word3 & ~state.word19;
		state.word107 = state.word134 ^ state.word107;
		state.word107 = state.word107 & ~state.word11;
		state.word162 = state.word19 | state.word162;
		state.word162 = state.word91 ^ state.word162;
		state.word162 = state.word162 ^ state.word11;
		state.word115 = state.word92 & ~state.word19;
		state.word115 = state.word116 ^ state.word115;
		state.word95 = state.word19 | state.word91;
		state.word95 = state.word3 ^ state.word95;
		state.word108 = state.word95 ^ state.word108;
		state.word95 = state.word35 & ~state.word19;
		state.word95 = state.word92 ^ state.word95;
		state.word95 = state.word95 & state.word11;
		state.word159 = state.word19 | state.word35;
		state.word159 = state.word91 ^ state.word159;
		state.word159 = state.word11 | state.word159;
		state.word142 = state.word19 | state.word35;
		state.word151 = state.word116 ^ state.word19;
		state.word151 = state.word11 & ~state.word151;
		state.word151 = state.word142 ^ state.word151;
		state.word151 = state.word57 | state.word151;
		state.word142 = state.word3 & ~state.word19;
		state.word142 = state.word11 | state.word142;
		state.word103 = state.word134 & ~state.word19;
		// The net effect is word134 & word19. The masked term equals word134 where word19 is 0, so
		// the XOR clears those bits and leaves word134 only where word19 is 1.
		state.word103 = state.word134 ^ state.word103;
		state.word126 = state.word103 ^ state.word126;
		state.word126 = state.word57 | state.word126;
		state.word107 = state.word103 ^ state.word107;
		state.word107 = state.word57 | state.word107;
		state.word95 = state.word103 ^ state.word95;
		state.word95 = state.word95 & ~state.word57;
		state.word95 = state.word19 ^ state.word95;
		state.word95 = state.word27 & ~state.word95;
		state.word161 = state.word103 ^ state.word161;
		state.word103 = state.word11 | state.word19;
		state.word151 = state.word103 ^ state.word151;
		state.word151 = state.word27 & ~state.word151;
		state.word103 = state.word116 & ~state.word19;
		state.word103 = state.word35 ^ state.word103;
		state.word103 = state.word103 & state.word11;
		state.word103 = state.word35 ^ state.word103;
		state.word103 = state.word57 | state.word103;
		// word91 still holds its input value here. It is overwritten only after word116 is
		// rebuilt, so every read of word91 above, including the one for word95, sees the old
		// value.
		state.word136 = state.word19 | state.word91;
		state.word134 = state.word134 & ~state.word19;
		state.word134 = state.word92 ^ state.word134;
		state.word75 = state.word134 ^ state.word75;
		state.word75 = state.word75 & ~state.word57;
		state.word75 = state.word162 ^ state.word75;
		state.word162 = state.word125 & ~state.word19;
		state.word162 = state.word3 ^ state.word162;
		state.word162 = state.word162 & state.word11;
		state.word162 = state.word136 ^ state.word162;
		state.word126 = state.word162 ^ state.word126;
		state.word116 = state.word116 & ~state.word19;
		state.word116 = state.word91 ^ state.word116;
		state.word91 = state.word11 & ~state.word116;
		state.word91 = state.word115 ^ state.word91;
		state.word103 = state.word91 ^ state.word103;
		state.word151 = state.word103 ^ state.word151;
		state.word42 = state.word151 ^ state.word42;
		state.word142 = state.word116 ^ state.word142;
		state.word107 = state.word142 ^ state.word107;
		state.word95 = state.word107 ^ state.word95;
		state.word38 = state.word95 ^ state.word38;
		state.word163 = state.word19 | state.word163;
		state.word163 = state.word125 ^ state.word163;
		state.word159 = state.word163 ^ state.word159;
		state.word159 = state.word159 & ~state.word57;
		state.word159 = state.word161 ^ state.word159;
		state.word159 = state.word27 & ~state.word159;
		state.word159 = state.word126 ^ state.word159;
		// word24 is folded last in this stage because the next block is built almost entirely on
		// word24, together with word2, word135, word149, word32 and word0.
		state.word24 = state.word159 ^ state.word24;

		state.word159 = state.word2 | state.word24;
		// word93 still holds word135 | word2 from the third stage. Here it gains word2 | word24 by
		// XOR, and word158 absorbs the result. word140 is combined with word24 further down.
		state.word93 = state.word159 ^ state.word93;
		state.word158 = state.word93 ^ state.word158;
		state.word158 = state.word32 & ~state.word158;
		state.word159 = state.word135 | state.word159;
		state.word159 = state.word149 | state.word159;
		state.word89 = state.word24 & state.word89;
		state.word89 = state.word32 ^ state.word89;
		state.word126 = state.word135 | state.word24;
		state.word161 = state.word24 & state.word120;
		state.word125 = state.word2 ^ state.word24;
		state.word95 = state.word149 | state.word125;
		state.word107 = state.word125 & ~state.word135;
		state.word107 = state.word2 ^ state.word107;
		state.word142 = state.word125 ^ state.word135;
		state.word116 = state.word125 & ~state.word135;
		state.word151 = state.word24 & state.word32;
		state.word151 = state.word0 | state.word151;
		state.word151 = state.word89 ^ state.word151;
		// word89 is reused from here as word2 & ~word24. Its earlier value, word24 & (word16 |
		// word32) XORed with word32, has already been taken into word151.
		state.word89 = state.word2 & ~state.word24;
		state.word103 = state.word89 & ~state.word135;
		state.word103 = state.word103 & ~state.word149;
		state.word159 = state.word89 ^ state.word159;
		state.word159 = state.word32 & ~state.word159;
		state.word91 = state.word89 | state.word24;
		state.word115 = state.word91 ^ state.word135;
		state.word103 = state.word115 ^ state.word103;
		state.word89 = state.word89 & ~state.word149;
		state.word89 = state.word93 ^ state.word89;
		state.word89 = state.word32 & state.word89;
		state.word89 = state.word103 ^ state.word89;
		state.word103 = state.word24 & state.word2;
		state.word93 = state.word103 & ~state.word149;
		state.word93 = state.word107 ^ state.word93;
		state.word93 = state.word32 & ~state.word93;
		state.word115 = state.word103 & ~state.word135;
		state.word115 = state.word103 ^ state.word115;
		state.word95 = state.word115 ^ state.word95;
		state.word95 = state.word32 & ~state.word95;
		state.word115 = state.word115 & ~state.word149;
		state.word115 = state.word126 ^ state.word115;
		state.word93 = state.word115 ^ state.word93;
		state.word103 = state.word149 | state.word103;
		state.word103 = state.word142 ^ state.word103;
		state.word159 = state.word103 ^ state.word159;
		// word164 still holds word16 ^ word32 from the word32 block, so word103 becomes word16 ^
		// word32 ^ word24.
		state.word103 = state.word164 ^ state.word24;
		state.word142 = state.word24 & ~state.word120;
		state.word142 = state.word150 ^ state.word142;
		state.word115 = state.word24 & state.word150;
		state.word157 = state.word115 ^ state.word157;
		state.word115 = state.word24 & ~state.word135;
		state.word140 = state.word24 ^ state.word140;
		state.word126 = state.word149 & ~state.word140;
		state.word126 = state.word107 ^ state.word126;
		state.word95 = state.word126 ^ state.word95;
		state.word126 = state.word24 & ~state.word164;
		// The net effect is word164 | word24. Where word164 is 1, the masked term is 0 and the
		// result is 1. Elsewhere the result is word24.
		state.word126 = state.word164 ^ state.word126;
		state.word113 = state.word24 & ~state.word113;
		state.word113 = state.word120 ^ state.word113;
		state.word107 = state.word24 & ~state.word2;
		// word107 is set to word24 & ~word2, and word162 to word24 & ~word107, which is word24 &
		// word2. The two are used as a disjoint pair in the steps below.
		state.word162 = state.word24 & ~state.word107;
		state.word136 = state.word135 | state.word162;
		state.word136 = state.word125 ^ state.word136;
		state.word136 = state.word136 & ~state.word149;
		state.word136 = state.word140 ^ state.word136;
		state.word158 = state.word136 ^ state.word158;
		state.word116 = state.word162 ^ state.word116;
		state.word115 = state.word162 ^ state.word115;
		state.word162 = state.word107 & ~state.word135;
		// The net effect is word107 & word135, which at this point is word24 & ~word2 & word135.
		state.word162 = state.word107 ^ state.word162;
		state.word136 = state.word32 & ~state.word162;
		state.word140 = state.word135 | state.word107;
		state.word140 = state.word107 ^ state.word140;
		state.word140 = state.word149 & ~state.word140;
		state.word140 = state.word125 ^ state.word140;
		state.word136 = state.word140 ^ state.word136;
		state.word140 = state.word149 | state.word107;
		state.word140 = state.word115 ^ state.word140;
		state.word140 = state.word32 & state.word140;
		state.word140 = state.word162 ^ state.word140;
		state.word107 = state.word135 | state.word107;
		state.word107 = state.word91 ^ state.word107;
		state.word107 = state.word149 | state.word107;
		state.word107 = state.word116 ^ state.word107;
		// word32 is XORed into this temporary. word32 itself is folded only once in the method, in
		// the third stage.
		state.word107 = state.word107 ^ state.word32;
		// These steps combine word24 with the word32 and word16 products built earlier (word76,
		// word79, word120, word113, word150) and gate them with word0. Their results are next read
		// only after word8 is folded in the word1 stage.
		state.word116 = state.word24 & ~state.word76;
		state.word116 = state.word79 ^ state.word116;
		state.word91 = state.word0 | state.word116;
		state.word91 = state.word113 ^ state.word91;
		state.word116 = state.word0 | state.word116;
		state.word116 = state.word76 ^ state.word116;
		state.word113 = state.word24 & ~state.word32;
		state.word113 = state.word120 ^ state.word113;
		state.word113 = state.word0 | state.word113;
		state.word113 = state.word142 ^ state.word113;
		state.word79 = state.word24 & ~state.word79;
		state.word79 = state.word164 ^ state.word79;
		state.word79 = state.word0 | state.word79;
		state.word79 = state.word161 ^ state.word79;
		state.word161 = state.word24 & ~state.word32;
		// The net effect is word32 | word24. Where word32 is 1, the masked term is 0, and
		// elsewhere the result is word24.
		state.word161 = state.word32 ^ state.word161;
		state.word164 = state.word161 & ~state.word0;
		state.word164 = state.word24 ^ state.word164;
		state.word161 = state.word0 | state.word161;
		state.word76 = state.word24 & state.word76;
		state.word76 = state.word32 ^ state.word76;
		state.word161 = state.word76 ^ state.word161;
		state.word142 = state.word0 | state.word76;
		state.word142 = state.word103 ^ state.word142;
		state.word120 = state.word24 & ~state.word32;
		state.word120 = state.word0 | state.word120;
		state.word120 = state.word126 ^ state.word120;
		state.word150 = state.word24 & state.word150;
		state.word150 = state.word16 ^ state.word150;
		state.word150 = state.word0 & state.word150;
		state.word150 = state.word103 ^ state.word150;
		// word163, word108 and word75 carry their values from the word19 stage. word163 ^ word87,
		// gated by word57 and word27, ends in the fold into word44.
		state.word87 = state.word163 ^ state.word87;
		state.word87 = state.word57 | state.word87;
		state.word87 = state.word108 ^ state.word87;
		state.word87 = state.word87 & state.word27;
		state.word87 = state.word75 ^ state.word87;
		state.word44 = state.word87 ^ state.word44;

		// This stage builds the gates of word44 with word6 and masks them by ~word28 and ~word36.
		// The results are combined with scratch words that still carry word28, word6 or word36
		// terms from the word28 block, such as word71, word111, word128, word160 and word13.
		state.word87 = state.word44 & ~state.word6;
		state.word75 = state.word6 & ~state.word44;
		state.word108 = state.word75 & ~state.word28;
		// The net effect is word75 & word28, where word75 is word6 & ~word44 at this point.
		state.word108 = state.word75 ^ state.word108;
		state.word108 = state.word108 & ~state.word36;
		state.word75 = state.word75 & ~state.word28;
		state.word75 = state.word87 ^ state.word75;
		// word163 and word75 get the same value. Later, word163 gains word87 and word75 gains
		// word111.
		state.word163 = state.word75 & ~state.word36;
		state.word75 = state.word75 & ~state.word36;
		state.word103 = state.word44 ^ state.word6;
		state.word126 = state.word103 & ~state.word28;
		state.word162 = state.word44 & state.word6;
		// word115 = word6 & ~(word44 & word6), which reduces to word6 & ~word44.
		state.word115 = state.word6 & ~state.word162;
		state.word71 = state.word115 ^ state.word71;
		state.word125 = state.word28 | state.word115;
		state.word125 = state.word87 ^ state.word125;
		state.word125 = state.word125 ^ state.word36;
		state.word111 = state.word115 ^ state.word111;
		state.word134 = state.word111 & ~state.word36;
		state.word75 = state.word111 ^ state.word75;
		state.word13 = state.word162 ^ state.word13;
		state.word160 = state.word13 ^ state.word160;
		state.word92 = state.word162 & ~state.word28;
		state.word92 = state.word92 & ~state.word36;
		state.word92 = state.word115 ^ state.word92;
		state.word115 = state.word28 | state.word162;
		state.word67 = state.word6 | state.word44;
		state.word114 = state.word67 & ~state.word28;
		state.word123 = state.word28 | state.word67;
		// The net effect is word28 & ~word67, where word67 is word6 | word44. The following step
		// XORs word36 into the temporary.
		state.word123 = state.word67 ^ state.word123;
		state.word123 = state.word123 ^ state.word36;
		state.word59 = state.word28 | state.word67;
		state.word59 = state.word87 ^ state.word59;
		// word72 has held word6 | word36 since the second stage, and this is where that value is
		// finally read.
		state.word72 = state.word59 ^ state.word72;
		state.word59 = state.word67 & ~state.word28;
		state.word59 = state.word162 ^ state.word59;
		state.word59 = state.word59 & ~state.word36;
		state.word87 = state.word67 & ~state.word6;
		state.word163 = state.word87 ^ state.word163;
		state.word126 = state.word87 ^ state.word126;
		state.word128 = state.word126 ^ state.word128;
		state.word126 = state.word36 & ~state.word126;
		state.word126 = state.word111 ^ state.word126;
		state.word111 = state.word28 | state.word87;
		state.word111 = state.word162 ^ state.word111;
		state.word134 = state.word111 ^ state.word134;
		state.word114 = state.word87 ^ state.word114;
		state.word114 = state.word36 | state.word114;
		state.word114 = state.word13 ^ state.word114;
		state.word67 = state.word28 | state.word67;
		state.word67 = state.word103 ^ state.word67;
		state.word59 = state.word67 ^ state.word59;
		// word48, word78, word69 and word86 are read at their earlier values before this block
		// reuses them. word48 here is the third-stage fold, and word78, word69 and word86 are
		// still inputs.
		state.word48 = state.word78 & state.word48;
		state.word48 = state.word69 ^ state.word48;
		state.word86 = state.word48 | state.word86;
		state.word86 = state.word131 ^ state.word86;
		state.word1 = state.word86 ^ state.word1;
		// word1 has just been folded. It now drives the network over word17, word25, word33, word9
		// and word63 that follows.
		state.word86 = state.word17 & state.word1;
		state.word131 = state.word17 & ~state.word86;
		state.word131 = state.word25 | state.word131;
		state.word131 = state.word33 & state.word131;
		state.word73 = state.word86 ^ state.word73;
		state.word73 = state.word33 & ~state.word73;
		state.word133 = state.word73 ^ state.word133;
		state.word133 = state.word63 | state.word133;
		state.word73 = state.word86 & ~state.word25;
		// The net effect is word86 & word25. The masked term keeps word86 only where word25 is 0,
		// and the XOR removes exactly those bits.
		state.word73 = state.word86 ^ state.word73;
		state.word86 = state.word33 & state.word73;
		state.word73 = state.word33 & ~state.word73;
		state.word48 = state.word1 ^ state.word17;
		state.word69 = state.word25 | state.word48;	
		state.word78 = state.word25 | state.word48;
		// The net effect is word25 & ~word48, where word48 is word1 ^ word17. word69 keeps the
		// plain OR for a later step.
		state.word78 = state.word48 ^ state.word78;
		state.word78 = state.word33 & ~state.word78;
		state.word67 = state.word48 & ~state.word25;
		// The net effect is word48 & word25.
		state.word67 = state.word48 ^ state.word67;
		state.word86 = state.word67 ^ state.word86;
		state.word131 = state.word67 ^ state.word131;	
		state.word85 = state.word48 ^ state.word85;
		state.word78 = state.word85 ^ state.word78;
		state.word78 = state.word9 | state.word78;
		state.word78 = state.word131 ^ state.word78;
		state.word78 = state.word63 | state.word78;
		state.word131 = state.word33 & state.word85;
		state.word85 = state.word85 & ~state.word33;
		state.word48 = state.word25 | state.word48;
		state.word48 = state.word1 ^ state.word48;
		state.word67 = state.word1 & ~state.word17;
		state.word67 = state.word67 ^ state.word25;
		state.word85 = state.word67 ^ state.word85;
		state.word103 = state.word25 | state.word1;
		state.word103 = state.word33 & ~state.word103;
		state.word103 = state.word48 ^ state.word103;
		state.word103 = state.word103 & ~state.word9;
		state.word48 = state.word1 | state.word17;
		state.word13 = state.word33 & state.word48;
		state.word13 = state.word67 ^ state.word13;
		state.word103 = state.word13 ^ state.word103;
		state.word48 = state.word48 & ~state.word17;
		state.word131 = state.word48 ^ state.word131;
		state.word131 = state.word9 | state.word131;
		state.word131 = state.word86 ^ state.word131;	
		state.word131 = state.word63 & state.word131;
		state.word65 = state.word1 | state.word65;	
		state.word65 = state.word97 ^ state.word65;
		state.word60 = state.word65 ^ state.word60;
		state.word65 = state.word38 | state.word60;		
		// Each term below takes a scratch word from the word44 stage, gates it with word60 (word60
		// & x or word60 & ~x) and XORs it with a partner term. Where a bit of word60 is 0, the
		// result is just the partner's bit. word52 then masks several of these results.
		state.word128 = state.word60 & ~state.word128;
		state.word128 = state.word75 ^ state.word128;
		state.word71 = state.word60 & state.word71;
		state.word71 = state.word108 ^ state.word71;		
		state.word71 = state.word71 | state.word52;	
		state.word108 = state.word60 & ~state.word22;	
		state.word75 = state.word22 | state.word108;
		state.word94 = state.word60 & ~state.word94;
		state.word94 = state.word134 ^ state.word94;		
		state.word115 = state.word60 & ~state.word115;
		state.word115 = state.word163 ^ state.word115;
		state.word115 = state.word52 | state.word115;
		state.word163 = state.word22 | state.word60;
		state.word92 = state.word60 & state.word92;
		state.word92 = state.word125 ^ state.word92;	
		state.word71 = state.word92 ^ state.word71;
		// word3 is folded here for the first time in the method. Every earlier read of word3 used
		// its value from before the call, and the word57 products near the end use this new one.
		state.word3 = state.word71 ^ state.word3;
		state.word59 = state.word60 & ~state.word59;
		state.word59 = state.word126 ^ state.word59;	
		state.word115 = state.word59 ^ state.word115;
		// word17 is XORed into the temporary word115, which is later paired with word89 and with
		// word134.
		state.word115 = state.word115 ^ state.word17;
		state.word59 = state.word60 & state.word22;
		state.word126 = state.word22 & ~state.word60;
		state.word71 = state.word38 & ~state.word126;	
		state.word92 = state.word22 & ~state.word126;
		state.word72 = state.word60 & state.word72;
		state.word72 = state.word123 ^ state.word72;	
		state.word72 = state.word52 | state.word72;
		state.word72 = state.word94 ^ state.word72;
		// word23 was read as an input in the word15 stage and is folded here. Its new value is
		// ANDed with word15 in the word40 block.
		state.word23 = state.word72 ^ state.word23;
		state.word160 = state.word60 & state.word160;	
		state.word160 = state.word114 ^ state.word160;
		state.word160 = state.word160 & ~state.word52;
		state.word160 = state.word128 ^ state.word160;
		// word5 is folded here. Every term built from word5 after this point, with word27, word84,
		// word37 or word21, uses the new value.
		state.word5 = state.word160 ^ state.word5;
		state.word160 = state.word60 ^ state.word22;	
		state.word127 = state.word1 | state.word127;
		state.word127 = state.word80 ^ state.word127;
		state.word10 = state.word127 ^ state.word10;
		state.word127 = state.word1 & ~state.word25;
		state.word127 = state.word17 ^ state.word127;	
		state.word73 = state.word127 ^ state.word73;
		state.word127 = state.word25 | state.word1;
		// The net effect is word25 & ~word1.
		state.word127 = state.word1 ^ state.word127;	
		state.word80 = state.word33 & ~state.word127;
		state.word80 = state.word69 ^ state.word80;
		state.word80 = state.word9 | state.word80;
		state.word137 = state.word1 | state.word137;	
		state.word137 = state.word152 ^ state.word137;
		state.word8 = state.word137 ^ state.word8;
		// Once word8 is folded, it gates the terms prepared from word24 earlier. Those results are
		// combined with word62 and folded into word41, word27, word31 and word84.
		state.word151 = state.word8 & state.word151;
		state.word151 = state.word116 ^ state.word151;		
		state.word151 = state.word62 & state.word151;	
		state.word157 = state.word8 & state.word157;	
		state.word157 = state.word79 ^ state.word157;
		state.word157 = state.word157 | state.word62;
		state.word76 = state.word8 & state.word76;
		state.word76 = state.word139 ^ state.word76;		
		state.word76 = state.word62 | state.word76;
		state.word120 = state.word8 & state.word120;
		state.word120 = state.word91 ^ state.word120;
		state.word120 = state.word120 & ~state.word62;	
		state.word161 = state.word8 & state.word161;	
		state.word161 = state.word113 ^ state.word161;
		state.word76 = state.word161 ^ state.word76;
		state.word41 = state.word76 ^ state.word41;
		state.word164 = state.word8 & ~state.word164;
		state.word164 = state.word142 ^ state.word164;	
		state.word157 = state.word164 ^ state.word157;
		state.word27 = state.word157 ^ state.word27;
		state.word157 = state.word5 & ~state.word27;
		// The net effect is word5 & word27. Together with the OR, XOR and and-not terms beside it,
		// this gives the full set of two-input gates over the new word5 and word27.
		state.word157 = state.word5 ^ state.word157;	
		state.word142 = state.word27 | state.word5;
		state.word76 = state.word5 ^ state.word27;
		state.word161 = state.word5 & ~state.word27;
		state.word151 = state.word164 ^ state.word151;		
		state.word31 = state.word151 ^ state.word31;
		state.word110 = state.word8 & state.word110;
		state.word110 = state.word150 ^ state.word110;		
		state.word120 = state.word110 ^ state.word120;
		state.word84 = state.word120 ^ state.word84;	
		state.word120 = state.word5 | state.word84;
		state.word110 = state.word5 & ~state.word84;
		state.word64 = state.word64 & ~state.word1;
		state.word64 = state.word145 ^ state.word64;
		// word58 is folded from a term gated by ~word1. The products that follow pair it with
		// word34 and word42 for the word26 block.
		state.word58 = state.word64 ^ state.word58;
		state.word64 = state.word42 & state.word58;
		state.word145 = state.word34 ^ state.word58;
		state.word150 = state.word42 & state.word145;
		state.word151 = state.word34 & ~state.word58;
		state.word164 = state.word58 | state.word151;	
		state.word113 = state.word34 | state.word58;
		state.word91 = state.word58 & ~state.word34;
		state.word139 = state.word58 & ~state.word91;
		state.word79 = state.word50 & ~state.word91;
		state.word116 = state.word1 & ~state.word25;
		state.word137 = state.word116 & ~state.word33;
		state.word137 = state.word9 | state.word137;	
		state.word137 = state.word85 ^ state.word137;
		state.word133 = state.word137 ^ state.word133;
		// word40 receives the fold of the word17 and word33 network. It then gates word140,
		// word89, word95 and word93, which still hold terms from the word24 block, and these
		// produce the second folds of word15, word37 and word19.
		state.word40 = state.word133 ^ state.word40;
		state.word140 = state.word40 & ~state.word140;
		state.word140 = state.word136 ^ state.word140;
		state.word15 = state.word140 ^ state.word15;
		state.word140 = state.word15 & ~state.word23; 	
		state.word136 = state.word31 | state.word15;
		state.word133 = state.word15 & state.word23;
		state.word89 = state.word40 & ~state.word89;	
		state.word89 = state.word158 ^ state.word89;
		state.word89 = state.word89 ^ state.word1;
		state.word158 = state.word89 & state.word115;
		state.word95 = state.word40 & ~state.word95;
		state.word95 = state.word107 ^ state.word95;
		state.word37 = state.word95 ^ state.word37;
		state.word95 = state.word37 & ~state.word5;
		state.word107 = state.word5 | state.word37;
		state.word93 = state.word40 & state.word93;
		state.word93 = state.word159 ^ state.word93;
		state.word19 = state.word93 ^ state.word19;		
		state.word93 = state.word19 & ~state.word27;
		state.word159 = state.word27 | state.word19;
		state.word116 = state.word33 & state.word116;
		state.word116 = state.word127 ^ state.word116;
		state.word116 = state.word9 | state.word116;
		state.word116 = state.word73 ^ state.word116;
		state.word131 = state.word116 ^ state.word131;
		// word26 is folded here and drives the largest block. Its gates with word34, word58 and
		// word42 are masked by word50 and word4 and end in the second fold of word7. A parallel
		// set with word135, word2 and word105, gated by word10, is finished after that fold.
		state.word26 = state.word131 ^ state.word26;
		state.word131 = state.word26 & ~state.word113;
		state.word131 = state.word42 & state.word131;
		state.word73 = state.word26 & ~state.word58;
		state.word73 = state.word42 | state.word73;	
		state.word113 = state.word113 ^ state.word26;
		state.word131 = state.word113 ^ state.word131;
		state.word127 = state.word26 & state.word34;
		state.word127 = state.word58 ^ state.word127;
		state.word127 = state.word42 & state.word127;
		state.word137 = state.word26 & ~state.word91;
		state.word137 = state.word151 ^ state.word137;	
		state.word85 = state.word42 & state.word137;
		state.word85 = state.word139 ^ state.word85;
		state.word152 = state.word26 & state.word164;
		state.word152 = state.word34 ^ state.word152;
		state.word64 = state.word152 ^ state.word64;
		state.word64 = state.word50 & state.word64;
		state.word152 = state.word135 | state.word26;
		state.word69 = state.word2 | state.word152;
		state.word152 = state.word2 | state.word152;
		state.word152 = state.word26 ^ state.word152;
		state.word128 = state.word26 & ~state.word34;
		state.word128 = state.word145 ^ state.word128;
		state.word114 = state.word42 & state.word128;
		state.word128 = state.word128 & ~state.word42;
		state.word72 = state.word26 & ~state.word139;
		state.word72 = state.word58 ^ state.word72;
		state.word94 = state.word26 & state.word135;
		state.word123 = state.word94 & ~state.word34;
		state.word123 = state.word118 ^ state.word123;
		state.word123 = state.word123 & ~state.word105;
		state.word125 = state.word94 & ~state.word2;
		state.word134 = state.word94 ^ state.word2;
		state.word134 = state.word134 | state.word34;
		state.word134 = state.word94 ^ state.word134;
		state.word134 = state.word105 | state.word134;
		state.word97 = state.word26 & ~state.word91;
		// The net effect is word91 | word26.
		state.word97 = state.word91 ^ state.word97;
		state.word97 = state.word97 & ~state.word42;
		state.word97 = state.word137 ^ state.word97;
		state.word79 = state.word97 ^ state.word79;
		state.word97 = state.word135 ^ state.word26;
		state.word69 = state.word97 ^ state.word69;
		state.word137 = state.word34 & state.word69;
		state.word137 = state.word105 | state.word137;
		state.word69 = state.word34 & ~state.word69;
		state.word86 = state.word2 | state.word97;
		state.word48 = state.word86 | state.word34;
		state.word48 = state.word152 ^ state.word48;
		state.word134 = state.word48 ^ state.word134;
		state.word134 = state.word10 & state.word134;
		state.word86 = state.word86 & ~state.word34;
		state.word48 = state.word26 & ~state.word135;
		state.word96 = state.word48 ^ state.word96;
		state.word96 = state.word96 & ~state.word105;
		state.word152 = state.word48 ^ state.word2;
		state.word48 = state.word26 & ~state.word48;
		state.word48 = state.word2 | state.word48;
		state.word48 = state.word94 ^ state.word48;
		state.word48 = state.word34 & ~state.word48;
		state.word48 = state.word97 ^ state.word48;
		state.word13 = state.word26 & state.word91;
		// The net effect is word91 & ~word26.
		state.word13 = state.word91 ^ state.word13;
		state.word13 = state.word42 & ~state.word13;
		state.word13 = state.word113 ^ state.word13;
		state.word64 = state.word13 ^ state.word64;
		state.word13 = state.word26 & ~state.word34;
		state.word13 = state.word58 ^ state.word13;
		state.word128 = state.word13 ^ state.word128;
		state.word128 = state.word50 & ~state.word128;
		state.word113 = state.word42 & ~state.word13;
		state.word113 = state.word72 ^ state.word113;
		state.word113 = state.word50 & state.word113;
		state.word72 = state.word26 & ~state.word145;
		// The net effect is word145 | word26, where word145 still holds word34 ^ word58.
		state.word72 = state.word145 ^ state.word72;
		state.word150 = state.word72 ^ state.word150;
		state.word150 = state.word50 & ~state.word150;
		state.word150 = state.word85 ^ state.word150;
		state.word150 = state.word4 | state.word150;
		state.word72 = state.word42 & ~state.word72;
		state.word85 = state.word26 & ~state.word151;
		state.word85 = state.word145 ^ state.word85;
		state.word85 = state.word42 | state.word85;
		state.word85 = state.word13 ^ state.word85;
		state.word113 = state.word85 ^ state.word113;
		state.word150 = state.word113 ^ state.word150;
		// word7 is folded for the second time. The next step ANDs this new value with word31 |
		// word15, while every word7 mask in the third and fourth stages used the second-stage
		// value.
		state.word7 = state.word150 ^ state.word7;

		state.word136 = state.word7 & state.word136;
		state.word150 = state.word26 & ~state.word34;
		state.word150 = state.word139 ^ state.word150;
		state.word139 = state.word42 & ~state.word150;
		// The net effect is word150 | word42.
		state.word139 = state.word150 ^ state.word139;
		state.word150 = state.word26 & state.word58;
		state.word150 = state.word145 ^ state.word150;
		state.word145 = state.word42 & state.word150;
		state.word145 = state.word34 ^ state.word145;
		state.word145 = state.word50 & state.word145;
		state.word145 = state.word127 ^ state.word145;
		state.word145 = state.word4 | state.word145;
		state.word73 = state.word150 ^ state.word73;
		state.word128 = state.word73 ^ state.word128;
		state.word145 = state.word128 ^ state.word145;
		// word21 is folded here, after every earlier term has used its input value. The steps
		// below build its gates with the new word37 and word5, masked by word84.
		state.word21 = state.word145 ^ state.word21;
		state.word145 = state.word37 & ~state.word21;	
		// The net effect is word37 & word21, since word145 holds word37 & ~word21.
		state.word128 = state.word37 & ~state.word145;
		state.word107 = state.word145 ^ state.word107;
		state.word107 = state.word107 & ~state.word84;
		state.word107 = state.word21 ^ state.word107;
		state.word73 = state.word5 | state.word145;
		state.word73 = state.word37 ^ state.word73;
		state.word73 = state.word84 | state.word73;
		state.word150 = state.word5 | state.word145;
		state.word127 = state.word145 & ~state.word5;
		state.word113 = state.word21 & ~state.word37;
		state.word85 = state.word5 | state.word113;
		state.word13 = state.word5 | state.word113;
		state.word13 = state.word128 ^ state.word13;
		state.word128 = state.word37 | state.word113;
		state.word85 = state.word128 ^ state.word85;
		state.word85 = state.word84 | state.word85;
		state.word128 = state.word128 & ~state.word5;
		state.word128 = state.word21 ^ state.word128;
		state.word85 = state.word128 ^ state.word85;
		state.word113 = state.word113 & ~state.word5;
		state.word113 = state.word145 ^ state.word113;
		state.word110 = state.word113 ^ state.word110;
		state.word113 = state.word37 | state.word21;
		state.word95 = state.word113 ^ state.word95;
		state.word113 = state.word84 & ~state.word95;
		state.word113 = state.word21 ^ state.word113;
		state.word73 = state.word95 ^ state.word73;
		state.word95 = state.word21 ^ state.word5;
		state.word145 = state.word95 | state.word84;
		state.word145 = state.word127 ^ state.word145;
		state.word95 = state.word95 | state.word84;
		state.word95 = state.word13 ^ state.word95;	
		state.word13 = state.word21 ^ state.word37;
		state.word150 = state.word13 ^ state.word150;
		state.word120 = state.word150 ^ state.word120;
		state.word150 = state.word26 & state.word164;
		state.word72 = state.word150 ^ state.word72;
		state.word72 = state.word50 & state.word72;
		state.word72 = state.word131 ^ state.word72;
		state.word72 = state.word72 & ~state.word4;
		state.word72 = state.word79 ^ state.word72;
		state.word57 = state.word72 ^ state.word57;
		// After word57 is folded, word72 and word79 both receive word57 & ~word41, and word131,
		// word150 and word128 all receive word57 & word41. word13 and word127 pair the new word57
		// with the new word3.
		state.word72 = state.word57 & ~state.word41;
		state.word79 = state.word57 & ~state.word41;
		state.word131 = state.word57 & state.word41;
		state.word150 = state.word57 & state.word41;
		state.word13 = state.word57 & state.word3;
		state.word127 = state.word41 ^ state.word57;
		state.word127 = state.word3 & state.word127;
		state.word128 = state.word57 & state.word41;
		state.word164 = state.word26 & state.word164;
		state.word164 = state.word151 ^ state.word164;
		state.word114 = state.word164 ^ state.word114;
		state.word114 = state.word50 & ~state.word114;
		state.word114 = state.word139 ^ state.word114;
		state.word114 = state.word114 & ~state.word4;
		state.word114 = state.word64 ^ state.word114;
		state.word47 = state.word114 ^ state.word47;
		state.word114 = state.word135 & ~state.word26;
		// word64 = (word135 & ~word26) | word26, which reduces to word135 | word26.
		state.word64 = state.word114 | state.word26;
		state.word139 = state.word64 & ~state.word2;
		state.word139 = state.word135 ^ state.word139;
		state.word86 = state.word139 ^ state.word86;
		state.word137 = state.word86 ^ state.word137;
		state.word134 = state.word137 ^ state.word134;
		// The second-stage word25 is XORed into this temporary. word115 from the word60 block is
		// then paired with it in OR and and-not terms.
		state.word134 = state.word134 ^ state.word25;
		state.word137 = state.word115 | state.word134;
		state.word86 = state.word134 & ~state.word115;
		state.word164 = state.word115 | state.word134;
		state.word151 = state.word134 & ~state.word115;
		state.word69 = state.word139 ^ state.word69;
		state.word64 = state.word64 & ~state.word2;
		state.word64 = state.word64 & ~state.word34;
		state.word64 = state.word125 ^ state.word64;
		state.word64 = state.word10 & ~state.word64;
		state.word141 = state.word114 ^ state.word141;
		state.word141 = state.word141 | state.word34;
		state.word141 = state.word2 ^ state.word141;
		state.word141 = state.word105 | state.word141;
		state.word125 = state.word2 | state.word114;
		state.word125 = state.word135 ^ state.word125;
		state.word91 = state.word34 & state.word125;
		state.word91 = state.word152 ^ state.word91;
		state.word91 = state.word91 & ~state.word105;
		state.word91 = state.word48 ^ state.word91;
		state.word125 = state.word125 & ~state.word34;
		state.word125 = state.word97 ^ state.word125;
		state.word141 = state.word125 ^ state.word141;
		state.word125 = state.word114 & ~state.word2;
		state.word125 = state.word114 ^ state.word125;
		state.word125 = state.word34 & state.word125;
		state.word125 = state.word118 ^ state.word125;
		state.word123 = state.word125 ^ state.word123;
		state.word123 = state.word10 & ~state.word123;
		state.word123 = state.word91 ^ state.word123;
		// word39 is folded last. The final steps form its gates with word31 and leave them, with
		// word67, in the state when the method returns.
		state.word39 = state.word123 ^ state.word39;
		state.word123 = state.word39 & ~state.word31;
		state.word91 = state.word31 ^ state.word39;
		state.word125 = state.word39 & ~state.word31;
		state.word118 = state.word39 & state.word31;
		state.word48 = state.word39 & state.word31;
		state.word67 = state.word2 | state.word114;
		state.word67 = state.word97 ^ state.word67;
	}
}
