/*
 * Advances a shared CipherState by one fixed pass of about a thousand assignments that use only
 * AND, OR, XOR and NOT on its fields, with no shifts, arithmetic, loops or branches, so every call
 * runs the same statements in the same order. CipherStateRound holds only the CipherState given to
 * its constructor, and transform reads and rewrites that object's fields in place. Many fields act
 * as scratch values that are overwritten several times in one call, while others are updated as
 * old value XOR new term, so each call's result depends on what earlier calls left behind. Some
 * fields, such as fieldA, fieldH, fielde, fieldQ, fieldbr, fieldbK and fieldM, are read but never
 * written here. Later statements read values written earlier in the same call, so moving a
 * statement past another that touches the same field changes the outcome.
 */
package unnamed;

/**
 * Package-private and final, with one final field set in the constructor, so a CipherStateRound
 * stays bound to the CipherState it was built with; the round keeps no other data of its own
 * between calls.
 */
final class CipherStateRound implements RoundFunction {
    /**
     * Holds a reference, not a copy. Every field that transform writes is seen by every other
     * holder of the same CipherState, and the next call starts from the values this call left
     * behind.
     */
    final CipherState state;

    /**
     * There is no null check. A null CipherState is only reported when transform first reads a
     * field.
     */
    CipherStateRound(CipherState cipherState) {
        state = cipherState;
    }

    // Mixes the shared cipher state with AND/OR/XOR/NOT steps; the byte arrays are not touched here.
    @Override
    public void transform(byte[] input, byte[] output) {
        // fieldb is built in four steps as ((fieldA & fieldao) ^ fieldbJ | fieldQ) & ~fieldbu, all
        // from entry values. One bit traced with A=1, ao=1, bJ=0, Q=0, bu=0: 1&1=1, 0^1=1, 1|0=1,
        // 1&~0=1, so the bit is set; any bit where fieldbu is 1 comes out 0 whatever the others
        // are.
        state.fieldb = state.fieldA & state.fieldao;
        state.fieldb = state.fieldbJ ^ state.fieldb;
        state.fieldb = state.fieldb | state.fieldQ;
        state.fieldb = state.fieldb & ~state.fieldbu;
        // fieldcv becomes fieldY ^ (fieldA & ~fielde) and is folded into fieldbO, which keeps its
        // entry value XORed with that term; fieldbO then goes into fieldb, so fieldb here depends
        // on the fieldbO left by the previous call.
        state.fieldcv = state.fieldA & ~state.fielde;
        state.fieldcv = state.fieldY ^ state.fieldcv;
        state.fieldbO = state.fieldcv ^ state.fieldbO;
        state.fieldb = state.fieldbO ^ state.fieldb;
        // The cz, bI, cs chain leaves fieldcs equal to its entry value XOR the entry fieldbI XOR
        // fieldcC XOR (fieldA & ~entry fieldcz); fieldcz and fieldbI keep their intermediate
        // values only until they are reused as scratch.
        state.fieldcz = state.fieldA & ~state.fieldcz;
        state.fieldcz = state.fieldcC ^ state.fieldcz;
        state.fieldbI = state.fieldcz ^ state.fieldbI;
        state.fieldcs = state.fieldbI ^ state.fieldcs;
        // fieldA & ~fielde is computed again instead of taken from fieldcv, because fieldcv no
        // longer holds it after the XOR with fieldY; fieldbI, already absorbed into fieldcs, is
        // reused to carry it.
        state.fieldbI = state.fieldA & ~state.fielde;
        state.fieldbI = state.fieldao ^ state.fieldbI;
        state.fieldaW = state.fieldbI ^ state.fieldaW;
        state.fieldbS = state.fieldaW ^ state.fieldbS;
        // Same cascade shape as above: fieldS absorbs fieldA & ~fieldY and fieldam then absorbs
        // the updated fieldS, so fieldam gains the entry fieldS as well as the new term.
        state.fieldaW = state.fieldA & ~state.fieldY;
        state.fieldS = state.fieldaW ^ state.fieldS;
        state.fieldam = state.fieldS ^ state.fieldam;
        // fieldcm takes the value of fieldbJ right after the fieldcy step; the fieldQ and fieldat
        // steps change fieldbJ only afterwards, so moving them above the fieldcm update would
        // change fieldcm.
        state.fieldbJ = state.fieldA & state.fieldbJ;
        state.fieldbJ = state.fieldcy ^ state.fieldbJ;
        state.fieldcm = state.fieldbJ ^ state.fieldcm;
        state.fieldbJ = state.fieldQ & state.fieldbJ;
        state.fieldbJ = state.fieldat ^ state.fieldbJ;
        // Reads fieldcm as just updated. Where fieldbu has a 1 bit the OR forces that bit of
        // fieldcE to 1, so after the final XOR that bit equals ~fieldcm.
        state.fieldcE = state.fieldcE ^ state.fieldA;
        state.fieldcE = state.fieldQ & ~state.fieldcE;
        state.fieldcE = state.fieldbx ^ state.fieldcE;
        state.fieldcE = state.fieldbu | state.fieldcE;
        state.fieldcE = state.fieldcm ^ state.fieldcE;
        // The four XORs cascade, so fieldf ends as the XOR of the entry values of fieldf, fieldaE,
        // fieldaX, fieldby and fieldbs. One bit traced with fieldbs=1 and the other four 0:
        // fieldby, fieldaX, fieldaE and fieldf each become 1.
        state.fieldby = state.fieldbs ^ state.fieldby;
        state.fieldaX = state.fieldby ^ state.fieldaX;
        state.fieldaE = state.fieldaX ^ state.fieldaE;
        state.fieldf = state.fieldaE ^ state.fieldf;
        // From here fieldaE, fieldaX, fieldby and fieldbs are reused as scratch built from the new
        // fieldf together with fieldv and fieldL; their cascade values are not read again in this
        // call.
        state.fieldaE = state.fieldv | state.fieldf;
        state.fieldaX = state.fieldL | state.fieldaE;
        // fieldaE is fieldv | fieldf at this point, so fieldby becomes fieldf & ~fieldv; fieldaE
        // is then narrowed by ~fieldL and XORed with fieldf.
        state.fieldby = state.fieldaE & ~state.fieldv;
        state.fieldaE = state.fieldaE & ~state.fieldL;
        state.fieldaE = state.fieldf ^ state.fieldaE;
        // fieldbs now holds fieldf & fieldv and feeds fieldcm, fieldby, fieldbx, fieldat and
        // fieldcy before it is replaced; fieldcj absorbs the fieldcm result.
        state.fieldbs = state.fieldf & state.fieldv;
        state.fieldcm = state.fieldL | state.fieldbs;
        state.fieldcm = state.fieldby ^ state.fieldcm;
        state.fieldcj = state.fieldcm ^ state.fieldcj;
        // (fieldL | fieldbs) ^ fieldbs reduces to fieldL & ~fieldbs: with L=1 and bs=1 the bit is
        // 1^1=0, with L=1 and bs=0 it is 1, and with L=0 it is bs^bs=0.
        state.fieldby = state.fieldL | state.fieldbs;
        state.fieldby = state.fieldbs ^ state.fieldby;
        state.fieldbx = state.fieldbs & ~state.fieldL;
        state.fieldat = state.fieldL | state.fieldbs;
        state.fieldat = state.fieldD & state.fieldat;
        // fieldbs ^ (fieldbs & ~fieldL) leaves fieldbs & fieldL, so fieldcy ends as fieldD &
        // ~(fieldbs & fieldL): a bit is 1 only where fieldD is 1 and fieldbs and fieldL are not
        // both 1.
        state.fieldcy = state.fieldbs & ~state.fieldL;
        state.fieldcy = state.fieldbs ^ state.fieldcy;
        state.fieldcy = state.fieldD & ~state.fieldcy;
        // fieldbs is replaced by fieldbY & ~fieldf, using fieldf as updated by the cascade; the
        // fieldf & fieldv value is no longer needed because every field built from it is already
        // computed.
        state.fieldbs = state.fieldbY & ~state.fieldf;
        state.fieldX = state.fieldbs ^ state.fieldX;
        state.fieldX = state.fieldbr | state.fieldX;
        // (fieldH & ~fieldbs) ^ fieldbs equals fieldH | fieldbs, because the two terms never have
        // a 1 in the same bit; fieldS therefore ends as (fieldH | fieldbs) & ~fieldbr.
        state.fieldS = state.fieldH & ~state.fieldbs;
        state.fieldS = state.fieldbs ^ state.fieldS;
        state.fieldS = state.fieldS & ~state.fieldbr;
        // fieldaW takes fieldH & ~fieldbs only to feed fieldX and is then set to the same value
        // again, since the XOR with fieldf changed it; the reset value is what the later XOR with
        // fieldaN starts from.
        state.fieldaW = state.fieldH & ~state.fieldbs;
        state.fieldaW = state.fieldf ^ state.fieldaW;
        state.fieldX = state.fieldaW ^ state.fieldX;
        state.fieldaW = state.fieldH & ~state.fieldbs;
        // fieldbI = fieldf | fieldbs is used four ways before it changes: masked into fieldao,
        // folded into fieldC, XORed with fieldH into fieldcz, and finally turned into fieldbs ^
        // (fieldH & fieldbI).
        state.fieldbI = state.fieldf | state.fieldbs;
        state.fieldao = state.fieldbI & ~state.fieldbr;
        state.fieldC = state.fieldbI ^ state.fieldC;
        state.fieldcz = state.fieldbI ^ state.fieldH;
        state.fieldbI = state.fieldH & state.fieldbI;
        state.fieldbI = state.fieldbs ^ state.fieldbI;
        state.fieldcC = state.fieldbI & ~state.fieldbr;
        // fieldcv's earlier value was already folded into fieldbO and fieldb, so it is free to
        // rebuild; the closing OR with fieldZ sets every bit where fieldZ is 1, whatever the rest
        // gives.
        state.fieldbO = state.fieldH & ~state.fieldf;
        state.fieldcv = state.fieldbr | state.fieldbO;
        state.fieldcv = state.fieldcz ^ state.fieldcv;
        state.fieldcv = state.fieldZ | state.fieldcv;
        // fieldaa = fieldf ^ ((fieldf ^ fieldv) & ~fieldL) selects per bit: where fieldL is 1 it
        // equals fieldf, where fieldL is 0 the two fieldf terms cancel and it equals fieldv.
        // Example: f=1, v=0 gives 1 when L=1 and 0 when L=0.
        state.fieldcz = state.fieldf ^ state.fieldv;
        state.fieldaa = state.fieldcz & ~state.fieldL;
        state.fieldaa = state.fieldf ^ state.fieldaa;
        // fieldD and fieldaG are read here with their entry values; fieldaG is first written at
        // the fieldg update below and fieldD only near the end, so all reads before those points
        // see the previous call's values.
        state.fieldck = state.fieldD & ~state.fieldcz;
        state.fieldck = state.fieldaE ^ state.fieldck;
        state.fieldck = state.fieldaG & ~state.fieldck;
        state.fieldaX = state.fieldcz ^ state.fieldaX;
        state.fieldaX = state.fieldD & ~state.fieldaX;
        state.fieldaX = state.fieldaa ^ state.fieldaX;
        // The opposite selection: fieldv ^ ((fieldf ^ fieldv) & ~fieldL) gives fieldv where fieldL
        // is 1 and fieldf where fieldL is 0.
        state.fieldaa = state.fieldcz & ~state.fieldL;
        state.fieldaa = state.fieldv ^ state.fieldaa;
        state.fieldaE = state.fieldD & ~state.fieldaa;
        state.fieldaE = state.fieldf ^ state.fieldaE;
        state.fieldaE = state.fieldaG & state.fieldaE;
        state.fieldaE = state.fieldcj ^ state.fieldaE;
        // fieldaa is read as the selection just built and then replaced; fieldaE has already taken
        // its own fieldD & ~fieldaa from the same value, so the two chains must stay in this
        // order.
        state.fieldaa = state.fieldD & ~state.fieldaa;
        state.fieldaa = state.fieldby ^ state.fieldaa;
        state.fieldaa = state.fieldaG & ~state.fieldaa;
        state.fieldby = state.fieldD & ~state.fieldcz;
        state.fieldby = state.fieldcm ^ state.fieldby;
        state.fieldby = state.fieldaG & state.fieldby;
        state.fieldby = state.fieldaX ^ state.fieldby;
        // fieldaX takes fieldbr | fieldby before fieldby is narrowed to fieldby & fieldbr;
        // reversing the two statements would make fieldaX equal to fieldbr | (fieldby & fieldbr),
        // which is just fieldbr.
        state.fieldaX = state.fieldbr | state.fieldby;
        state.fieldby = state.fieldby & state.fieldbr;
        // fieldbx, fieldcy and fieldck chain into fieldbe; fieldcy is then rebuilt as fieldaP ^
        // fieldbe and is not read again until the fieldbC-driven block, where it feeds fieldcc.
        state.fieldbx = state.fieldcz ^ state.fieldbx;
        state.fieldcy = state.fieldbx ^ state.fieldcy;
        state.fieldck = state.fieldcy ^ state.fieldck;
        state.fieldcy = state.fieldbr | state.fieldck;
        state.fieldcy = state.fieldaE ^ state.fieldcy;
        state.fieldbe = state.fieldcy ^ state.fieldbe;
        state.fieldcy = state.fieldaP ^ state.fieldbe;
        // fieldck here is the value left by its XOR with fieldcy; fieldcy took fieldbr | fieldck
        // and fieldck takes fieldbr & fieldck, both then XOR in fieldaE, and fieldci absorbs the
        // AND form.
        state.fieldck = state.fieldbr & state.fieldck;
        state.fieldck = state.fieldaE ^ state.fieldck;
        state.fieldci = state.fieldck ^ state.fieldci;
        // fieldbB is read with its entry value before it is replaced by fieldM & fieldci; fieldP
        // absorbs the result, and fieldbp is then reused for fieldci ^ fieldM.
        state.fieldbp = state.fieldci & state.fieldbp;
        state.fieldbp = state.fieldbB ^ state.fieldbp;
        state.fieldP = state.fieldbp ^ state.fieldP;
        state.fieldbp = state.fieldci ^ state.fieldM;
        state.fieldbB = state.fieldM & state.fieldci;
        // fieldcr is read with its entry value here and overwritten two steps later; fieldaG
        // absorbs the result, so later reads of fieldaG see the updated value while the reads
        // above saw the entry one.
        state.fieldg = state.fieldci & ~state.fieldg;
        state.fieldg = state.fieldcr ^ state.fieldg;
        state.fieldaG = state.fieldg ^ state.fieldaG;
        // fieldg and fieldcr both receive fieldM & ~fieldci and neither is written again, so the
        // call leaves them equal.
        state.fieldg = state.fieldM & ~state.fieldci;
        state.fieldcr = state.fieldM & ~state.fieldci;
        state.fieldag = state.fieldci & ~state.fieldag;
        state.fieldag = state.fieldcq ^ state.fieldag;
        state.fieldF = state.fieldag ^ state.fieldF;
        state.fieldag = state.fieldM & state.fieldci;
        // fieldaF is not written again after this, so ((fieldaF & ~fieldci) ^ fieldcq) ^ fieldbY,
        // with fieldbY still at its entry value, is what every later read and the next call see.
        state.fieldaF = state.fieldaF & ~state.fieldci;
        state.fieldaF = state.fieldcq ^ state.fieldaF;
        state.fieldaF = state.fieldaF ^ state.fieldbY;
        state.fieldat = state.fieldbx ^ state.fieldat;
        state.fieldaa = state.fieldat ^ state.fieldaa;
        state.fieldaX = state.fieldaa ^ state.fieldaX;
        // fieldI absorbs the combined fieldaa and fieldaX term; the four chains that follow gate
        // fieldbS, fieldcs, fieldam and fieldbJ with the new fieldI and fold them into fieldcf,
        // fieldh, fieldV and fieldv respectively.
        state.fieldI = state.fieldaX ^ state.fieldI;
        state.fieldbS = state.fieldI & state.fieldbS;
        state.fieldbS = state.fieldaq ^ state.fieldbS;
        state.fieldcf = state.fieldbS ^ state.fieldcf;
        state.fieldcs = state.fieldI & state.fieldcs;
        state.fieldcs = state.fieldcE ^ state.fieldcs;
        state.fieldh = state.fieldcs ^ state.fieldh;
        state.fieldam = state.fieldI & ~state.fieldam;
        state.fieldam = state.fieldaw ^ state.fieldam;
        state.fieldV = state.fieldam ^ state.fieldV;
        // Four fields start equal to fieldV & fieldF and each is later XORed with a different
        // value: fieldcE with fieldN, fieldaw with fieldcl, fieldcs with fieldaW and fieldam with
        // fieldbZ.
        state.fieldam = state.fieldV & state.fieldF;
        state.fieldaw = state.fieldV & state.fieldF;
        state.fieldcs = state.fieldV & state.fieldF;
        state.fieldcE = state.fieldV & state.fieldF;
        state.fieldbJ = state.fieldI & ~state.fieldbJ;
        state.fieldbJ = state.fieldb ^ state.fieldbJ;
        state.fieldv = state.fieldbJ ^ state.fieldv;
        // fieldbJ is rebuilt from fieldaG and the fieldv just updated; its earlier value has
        // already gone into fieldv.
        state.fieldbJ = state.fieldaG | state.fieldv;
        state.fieldby = state.fieldaa ^ state.fieldby;
        // fieldbT is updated once here, and the block below reads only the new value, masking or
        // combining it with the entry contents of fieldbk, fieldai, fieldaQ, fieldae, fieldcp,
        // fieldaY, fieldcl, fieldaT, fieldbG and fieldcB.
        state.fieldbT = state.fieldby ^ state.fieldbT;
        state.fieldbk = state.fieldbk & state.fieldbT;
        state.fieldbk = state.fieldcp ^ state.fieldbk;
        state.fieldai = state.fieldai & state.fieldbT;
        state.fieldai = state.fieldaT ^ state.fieldai;
        // ANDing with ~fieldc clears each bit where fieldc is 1, while the ORs with fieldc in the
        // next chains set those bits instead; fieldc is only read in this method.
        state.fieldai = state.fieldai & ~state.fieldc;
        state.fieldai = state.fieldbk ^ state.fieldai;
        state.fieldbk = state.fieldbT & ~state.fieldaD;
        state.fieldbk = state.fieldct ^ state.fieldbk;
        state.fieldbk = state.fieldbk | state.fieldc;
        state.fieldct = state.fieldbT & ~state.fieldbM;
        state.fieldct = state.fieldt ^ state.fieldct;
        state.fieldct = state.fieldct | state.fieldc;
        state.fieldaQ = state.fieldbT & ~state.fieldaQ;
        state.fieldaQ = state.fieldbM ^ state.fieldaQ;
        state.fieldaQ = state.fieldc & state.fieldaQ;
        state.fieldae = state.fieldae & state.fieldbT;
        state.fieldae = state.fieldO ^ state.fieldae;
        // fieldcp keeps its entry bits, gains fieldbT and is XORed with fieldaD; the result is
        // folded into both fieldbk and fieldaQ, so it must come after their own chains and before
        // they are read again.
        state.fieldcp = state.fieldbT | state.fieldcp;
        state.fieldcp = state.fieldaD ^ state.fieldcp;
        state.fieldbk = state.fieldcp ^ state.fieldbk;
        state.fieldaQ = state.fieldcp ^ state.fieldaQ;
        state.fieldaY = state.fieldaY ^ state.fieldbT;
        state.fieldct = state.fieldaY ^ state.fieldct;
        state.fieldcl = state.fieldbT & state.fieldcl;
        state.fieldcl = state.fieldaT ^ state.fieldcl;
        state.fieldcl = state.fieldcl | state.fieldc;
        state.fieldcl = state.fieldae ^ state.fieldcl;
        // fieldt is read with its entry value here; the XOR with fieldbT a few steps below is its
        // first write in this call, and it is reused as scratch after that.
        state.fieldae = state.fieldt & ~state.fieldbT;
        state.fieldae = state.fieldc | state.fieldae;
        state.fieldaT = state.fieldbT & ~state.fieldaT;
        state.fieldaT = state.fieldaR ^ state.fieldaT;
        state.fieldae = state.fieldaT ^ state.fieldae;
        state.fieldaT = state.fieldbT & ~state.fieldy;
        state.fieldaT = state.fieldau ^ state.fieldaT;
        state.fieldaT = state.fieldaT & ~state.fieldc;
        state.fieldt = state.fieldt ^ state.fieldbT;
        state.fieldaT = state.fieldt ^ state.fieldaT;
        state.fieldbG = state.fieldbT & ~state.fieldbG;
        state.fieldbG = state.fieldcc ^ state.fieldbG;
        state.fieldbG = state.fieldc | state.fieldbG;
        state.fieldcB = state.fieldbT & state.fieldcB;
        state.fieldcB = state.fieldcD ^ state.fieldcB;
        state.fieldbG = state.fieldcB ^ state.fieldbG;
        // From here fieldcB, fieldcD, fieldcc, fieldt, fieldau, fieldbs and fieldaR are rebuilt
        // from fieldH, fieldf and fieldbY; fieldt, fieldau and fieldbs all start from the same
        // fieldH & ~fieldcc.
        state.fieldcB = state.fieldH & ~state.fieldf;
        state.fieldcD = state.fieldH & ~state.fieldf;
        state.fieldcD = state.fieldbs ^ state.fieldcD;
        state.fieldcD = state.fieldcD & ~state.fieldbr;
        state.fieldcc = state.fieldbY | state.fieldf;
        state.fieldt = state.fieldH & ~state.fieldcc;
        state.fieldau = state.fieldH & ~state.fieldcc;
        state.fieldau = state.fieldbs ^ state.fieldau;
        state.fieldbs = state.fieldH & ~state.fieldcc;
        // (fieldH & ~fieldcc) ^ fieldcc equals fieldH | fieldcc, since the terms share no 1 bits;
        // fieldcc is then replaced by fieldbY & fieldf.
        state.fieldbs = state.fieldcc ^ state.fieldbs;
        state.fieldcc = state.fieldbY & state.fieldf;
        state.fieldaR = state.fieldf & ~state.fieldbY;
        state.fieldcD = state.fieldaR ^ state.fieldcD;
        state.fieldcD = state.fieldZ | state.fieldcD;
        state.fieldcD = state.fieldX ^ state.fieldcD;
        // (fieldH & ~fieldaR) ^ fieldaR equals fieldH | fieldaR, which is then cleared where
        // fieldbr is 1 before fieldbO and fieldZ are mixed into fieldX.
        state.fieldX = state.fieldH & ~state.fieldaR;
        state.fieldX = state.fieldaR ^ state.fieldX;
        state.fieldX = state.fieldbr & ~state.fieldX;
        state.fieldX = state.fieldbO ^ state.fieldX;
        state.fieldX = state.fieldZ | state.fieldX;
        // fieldf & ~fieldaR reduces to fieldf & fieldbY, because fieldaR is fieldf & ~fieldbY;
        // this is the same value fieldcc holds at this point.
        state.fieldbO = state.fieldf & ~state.fieldaR;
        state.fieldaY = state.fieldbr | state.fieldbO;
        state.fieldaN = state.fieldbO ^ state.fieldaN;
        state.fieldcv = state.fieldaN ^ state.fieldcv;
        // fieldaN was XORed with fieldbO and consumed into fieldcv just above; it is now replaced,
        // and (fieldH & fieldaR) ^ fieldaR leaves fieldaR & ~fieldH.
        state.fieldaN = state.fieldH & state.fieldaR;
        state.fieldaN = state.fieldaR ^ state.fieldaN;
        state.fieldcp = state.fieldaN & state.fieldbr;
        state.fieldcp = state.fieldbO ^ state.fieldcp;
        state.fieldcp = state.fieldZ | state.fieldcp;
        state.fieldao = state.fieldaN ^ state.fieldao;
        state.fieldao = state.fieldZ | state.fieldao;
        state.fieldbO = state.fieldbr | state.fieldaN;
        state.fieldbO = state.fieldbI ^ state.fieldbO;
        state.fieldcp = state.fieldbO ^ state.fieldcp;
        state.fieldaY = state.fieldaN ^ state.fieldaY;
        state.fieldaY = state.fieldaY & ~state.fieldZ;
        // fieldaN is set to fieldbY ^ fieldf and not written again until the last statement, so
        // every read of fieldaN in between sees this XOR of the values fieldbY and fieldf have
        // here, even after both change.
        state.fieldaN = state.fieldbY ^ state.fieldf;
        state.fieldaW = state.fieldaN ^ state.fieldaW;
        state.fieldaW = state.fieldaW & ~state.fieldbr;
        state.fieldaW = state.fieldbs ^ state.fieldaW;
        state.fieldaY = state.fieldaW ^ state.fieldaY;
        // fieldbt gates the mixed term before fieldbF absorbs it; fieldbt is only read in this
        // method.
        state.fieldaY = state.fieldbt & ~state.fieldaY;
        state.fieldaY = state.fieldcp ^ state.fieldaY;
        state.fieldbF = state.fieldaY ^ state.fieldbF;
        // Where fieldbb has a 1 bit fieldaY is forced to 1; elsewhere it is fieldA & fieldbF &
        // ~fieldI. It stays untouched until it is XORed with fieldaT just before fieldT is
        // updated.
        state.fieldaY = state.fieldA & state.fieldbF;
        state.fieldaY = state.fieldaY & ~state.fieldI;
        state.fieldaY = state.fieldbb | state.fieldaY;
        // fieldcp = fieldk ^ fieldbF and fieldbO = fieldk & ~fieldbF are the bases the next chains
        // reuse; fieldk keeps its entry value throughout, since it is first written only after the
        // fieldad step.
        state.fieldcp = state.fieldk ^ state.fieldbF;
        state.fieldaW = state.fieldA & state.fieldcp;
        state.fieldbs = state.fieldcp ^ state.fieldA;
        state.fieldbO = state.fieldk & ~state.fieldbF;
        state.fieldbI = state.fieldA & state.fieldbO;
        state.fieldbI = state.fieldk ^ state.fieldbI;
        state.fieldaD = state.fieldbI | state.fieldI;
        state.fieldaD = state.fieldk ^ state.fieldaD;
        state.fieldaD = state.fieldbb | state.fieldaD;
        state.fieldbM = state.fieldA & state.fieldbO;
        state.fieldby = state.fieldI & ~state.fieldbM;
        state.fieldby = state.fieldk ^ state.fieldby;
        state.fieldaa = state.fieldI & ~state.fieldbM;
        state.fieldaa = state.fieldcp ^ state.fieldaa;
        state.fieldbM = state.fieldI & state.fieldbM;
        state.fieldbM = state.fieldA ^ state.fieldbM;
        state.fieldbM = state.fieldbM & ~state.fieldbb;
        state.fieldbM = state.fieldaa ^ state.fieldbM;
        state.fieldaa = state.fieldA & ~state.fieldbO;
        state.fieldaa = state.fieldbF ^ state.fieldaa;
        // fieldbF ^ (fieldA & ~fieldbF) equals fieldA | fieldbF: where fieldbF is 1 the result is
        // 1^0=1, where it is 0 the result is fieldA.
        state.fieldb = state.fieldA & ~state.fieldbF;
        state.fieldb = state.fieldbF ^ state.fieldb;
        state.fieldbS = state.fieldb & ~state.fieldI;
        state.fieldbS = state.fieldA ^ state.fieldbS;
        state.fieldbS = state.fieldbb | state.fieldbS;
        state.fieldb = state.fieldb & ~state.fieldI;
        // fieldL is updated here; everything above read its entry value, and the six masks right
        // after are built from the new fieldL and fieldh.
        state.fieldct = state.fieldbF & ~state.fieldct;
        state.fieldct = state.fieldaQ ^ state.fieldct;
        state.fieldL = state.fieldct ^ state.fieldL;
        // Some of these masks coincide: fieldaq = fieldL & ~(fieldh & fieldL) equals fieldaX =
        // fieldL & ~fieldh, and fieldbx = (fieldh | fieldL) & ~fieldL equals fieldcq = fieldh &
        // ~fieldL.
        state.fieldct = state.fieldh ^ state.fieldL;
        state.fieldaQ = state.fieldh & state.fieldL;
        state.fieldaq = state.fieldL & ~state.fieldaQ;
        state.fieldaX = state.fieldL & ~state.fieldh;
        state.fieldat = state.fieldh | state.fieldL;
        state.fieldbx = state.fieldat & ~state.fieldL;
        state.fieldcq = state.fieldh & ~state.fieldL;
        // fieldaL absorbs the fieldbF-gated fieldcl; fieldcl is then free and is rebuilt from
        // fieldbF, fieldk, fieldA and fieldI.
        state.fieldcl = state.fieldbF & ~state.fieldcl;
        state.fieldcl = state.fieldbk ^ state.fieldcl;
        state.fieldaL = state.fieldcl ^ state.fieldaL;
        state.fieldcl = state.fieldbF & state.fieldk;
        state.fieldcl = state.fieldA & state.fieldcl;
        state.fieldcl = state.fieldbO ^ state.fieldcl;
        state.fieldcl = state.fieldI & state.fieldcl;
        // fieldbk becomes fieldk | fieldbF and fieldbO becomes that XOR fieldA; the earlier
        // fieldbO, fieldk & ~fieldbF, was already used by fieldbI, fieldbM, fieldaa and fieldcl.
        state.fieldbk = state.fieldk | state.fieldbF;
        state.fieldck = state.fieldA & ~state.fieldbk;
        state.fieldck = state.fieldbO ^ state.fieldck;
        state.fieldck = state.fieldck & ~state.fieldI;
        state.fieldbO = state.fieldbk ^ state.fieldA;
        state.fieldcl = state.fieldbO ^ state.fieldcl;
        state.fieldaD = state.fieldcl ^ state.fieldaD;
        state.fieldaW = state.fieldbk ^ state.fieldaW;
        state.fieldaW = state.fieldaW | state.fieldI;
        state.fieldaW = state.fieldbI ^ state.fieldaW;
        state.fieldai = state.fieldbF & ~state.fieldai;
        state.fieldai = state.fieldbG ^ state.fieldai;
        state.fieldap = state.fieldai ^ state.fieldap;
        state.fieldai = state.fieldA & ~state.fieldbF;
        state.fieldai = state.fieldI & ~state.fieldai;
        // fieldbG mixes in fieldaW and fieldaD as they stand after their chains above, and fieldbE
        // absorbs the result; fieldbG is later reused for fieldN & fieldh.
        state.fieldbG = state.fieldA & state.fieldbF;
        state.fieldbG = state.fieldcp ^ state.fieldbG;
        state.fieldbG = state.fieldbG | state.fieldI;
        state.fieldbG = state.fieldk ^ state.fieldbG;
        state.fieldbG = state.fieldbG & ~state.fieldbb;
        state.fieldbG = state.fieldaW ^ state.fieldbG;
        state.fieldbG = state.fieldc & ~state.fieldbG;
        state.fieldbG = state.fieldaD ^ state.fieldbG;
        state.fieldbE = state.fieldbG ^ state.fieldbE;
        state.fieldaT = state.fieldbF & ~state.fieldaT;
        state.fieldaT = state.fieldae ^ state.fieldaT;
        state.fieldp = state.fieldaT ^ state.fieldp;
        // fieldaT becomes fieldbF & ~fieldk, so fieldbF & ~fieldaT reduces to fieldbF & fieldk,
        // the base of fieldae.
        state.fieldaT = state.fieldbF & ~state.fieldk;
        state.fieldae = state.fieldbF & ~state.fieldaT;
        state.fieldae = state.fieldI & ~state.fieldae;
        state.fieldae = state.fieldbb | state.fieldae;
        state.fieldae = state.fieldby ^ state.fieldae;
        state.fieldae = state.fieldc & ~state.fieldae;
        // fieldb, still the fieldA | fieldbF value narrowed by ~fieldI, collects fieldaT, fieldbb,
        // fieldck, fieldc and fieldbM before fieldN absorbs it.
        state.fieldb = state.fieldaT ^ state.fieldb;
        state.fieldb = state.fieldbb | state.fieldb;
        state.fieldb = state.fieldck ^ state.fieldb;
        state.fieldb = state.fieldc & state.fieldb;
        state.fieldb = state.fieldbM ^ state.fieldb;
        state.fieldN = state.fieldb ^ state.fieldN;
        // With fieldN updated, the masks below are built from fieldN, fieldF, fieldV, fieldh and
        // fieldaL; fieldb holds fieldN & fieldF and is read by fieldbM, fieldck, fieldaE and
        // fieldcA before it is replaced.
        state.fieldb = state.fieldN & state.fieldF;
        state.fieldbM = state.fieldV & state.fieldb;
        state.fieldbM = state.fieldN ^ state.fieldbM;
        state.fieldbM = state.fieldaL & ~state.fieldbM;
        state.fieldck = state.fieldV & state.fieldb;
        state.fieldby = state.fieldV & ~state.fieldN;
        state.fieldby = state.fieldF ^ state.fieldby;
        state.fieldby = state.fieldby | state.fieldaL;
        // fieldh & ~(fieldN & fieldh) reduces to fieldh & ~fieldN, the same value fieldb takes a
        // little further down.
        state.fieldbG = state.fieldN & state.fieldh;
        state.fieldaD = state.fieldh & ~state.fieldbG;
        state.fieldcE = state.fieldN ^ state.fieldcE;
        state.fieldaW = state.fieldV & ~state.fieldN;
        state.fieldcp = state.fieldN & ~state.fieldh;
        state.fieldcl = state.fieldF ^ state.fieldN;
        state.fieldbO = state.fieldV & ~state.fieldcl;
        state.fieldbO = state.fieldF ^ state.fieldbO;
        state.fieldbO = state.fieldaL & state.fieldbO;
        state.fieldbO = state.fieldN ^ state.fieldbO;
        state.fieldaE = state.fieldV & ~state.fieldcl;
        state.fieldaE = state.fieldb ^ state.fieldaE;
        state.fieldaE = state.fieldaE & ~state.fieldaL;
        state.fieldcz = state.fieldV & state.fieldcl;
        state.fieldcm = state.fieldV & state.fieldcl;
        state.fieldaw = state.fieldcl ^ state.fieldaw;
        state.fieldaw = state.fieldaw & ~state.fieldaL;
        state.fieldcj = state.fieldV & ~state.fieldcl;
        state.fieldcu = state.fieldN & state.fieldp;
        state.fieldcA = state.fieldF | state.fieldN;
        state.fieldaW = state.fieldcA ^ state.fieldaW;
        state.fieldbh = state.fieldaW | state.fieldaL;
        state.fieldbh = state.fieldcm ^ state.fieldbh;
        state.fieldbM = state.fieldaW ^ state.fieldbM;
        state.fieldcA = state.fieldV & ~state.fieldcA;
        state.fieldcA = state.fieldb ^ state.fieldcA;
        state.fieldaw = state.fieldcA ^ state.fieldaw;
        state.fieldcA = state.fieldaL & state.fieldcA;
        state.fieldb = state.fieldh & ~state.fieldN;
        // fieldaW starts as fieldF & ~fieldN; ORing fieldN into it later gives fieldF | fieldN,
        // the value fieldcA also started from.
        state.fieldaW = state.fieldF & ~state.fieldN;
        state.fieldcz = state.fieldaW ^ state.fieldcz;
        state.fieldby = state.fieldcz ^ state.fieldby;
        state.fieldcz = state.fieldaW | state.fieldaL;
        state.fieldcw = state.fieldV & ~state.fieldaW;
        state.fieldcs = state.fieldaW ^ state.fieldcs;
        state.fieldaV = state.fieldcs & ~state.fieldaL;
        state.fieldaV = state.fieldcE ^ state.fieldaV;
        state.fieldcs = state.fieldcs & ~state.fieldaL;
        state.fieldcs = state.fieldF ^ state.fieldcs;
        state.fieldaW = state.fieldaW | state.fieldN;
        state.fieldch = state.fieldV & state.fieldaW;
        state.fieldch = state.fieldch & ~state.fieldaL;
        state.fieldcj = state.fieldaW ^ state.fieldcj;
        state.fieldcj = state.fieldaL & state.fieldcj;
        state.fieldcj = state.fieldcm ^ state.fieldcj;
        state.fieldcm = state.fieldV & state.fieldaW;
        state.fieldcm = state.fieldaW ^ state.fieldcm;
        state.fieldcm = state.fieldcm & ~state.fieldaL;
        state.fieldcm = state.fieldcE ^ state.fieldcm;
        // (fieldN | fieldh) & ~fieldh reduces to fieldN & ~fieldh, the same value fieldcp was
        // given above.
        state.fieldcE = state.fieldN | state.fieldh;
        state.fieldaW = state.fieldcE & ~state.fieldh;
        state.fieldbj = state.fieldp | state.fieldaW;
        // fieldbZ is fieldN & ~fieldF only while it feeds fieldck, fieldcw and fieldam; it is then
        // reset to fieldN ^ fieldh.
        state.fieldbZ = state.fieldN & ~state.fieldF;
        state.fieldck = state.fieldbZ ^ state.fieldck;
        state.fieldcA = state.fieldck ^ state.fieldcA;
        state.fieldck = state.fieldck & ~state.fieldaL;
        state.fieldck = state.fieldN ^ state.fieldck;
        state.fieldcw = state.fieldbZ ^ state.fieldcw;
        state.fieldcz = state.fieldcw ^ state.fieldcz;
        state.fieldcw = state.fieldV & state.fieldbZ;
        state.fieldcw = state.fieldcl ^ state.fieldcw;
        state.fieldch = state.fieldcw ^ state.fieldch;
        state.fieldam = state.fieldbZ ^ state.fieldam;
        state.fieldcw = state.fieldam & ~state.fieldaL;
        state.fieldcw = state.fieldbZ ^ state.fieldcw;
        state.fieldam = state.fieldam & ~state.fieldaL;
        state.fieldam = state.fieldV ^ state.fieldam;
        state.fieldbZ = state.fieldN ^ state.fieldh;
        // fieldae is not written after this chain, so its XOR with fieldH is what the fieldZ and
        // fieldf masks near the end read.
        state.fieldcl = state.fieldA & state.fieldaT;
        state.fieldai = state.fieldcl ^ state.fieldai;
        state.fieldai = state.fieldai & ~state.fieldbb;
        state.fieldcl = state.fieldI & ~state.fieldaT;
        state.fieldcl = state.fieldbs ^ state.fieldcl;
        state.fieldai = state.fieldcl ^ state.fieldai;
        state.fieldae = state.fieldai ^ state.fieldae;
        state.fieldae = state.fieldae ^ state.fieldH;
        // fieldaT is narrowed to fieldA & ~(fieldbF & ~fieldk) and XORed with fieldbk, then split
        // on fieldI into two branches whose combination fieldT absorbs.
        state.fieldaT = state.fieldA & ~state.fieldaT;
        state.fieldaT = state.fieldbk ^ state.fieldaT;
        state.fieldbk = state.fieldI & ~state.fieldaT;
        state.fieldbk = state.fieldaa ^ state.fieldbk;
        state.fieldbS = state.fieldbk ^ state.fieldbS;
        state.fieldbS = state.fieldc & ~state.fieldbS;
        state.fieldaT = state.fieldI & state.fieldaT;
        state.fieldaT = state.fieldbI ^ state.fieldaT;
        state.fieldaY = state.fieldaT ^ state.fieldaY;
        state.fieldbS = state.fieldaY ^ state.fieldbS;
        state.fieldT = state.fieldbS ^ state.fieldT;
        // fieldbS and fieldaY both take fieldh & fieldT; fieldaY is later XORed with fieldaU and
        // fieldar, fieldbS with fieldbV.
        state.fieldbS = state.fieldh & state.fieldT;
        state.fieldaY = state.fieldh & state.fieldT;
        state.fieldbx = state.fieldT & ~state.fieldbx;
        // fieldt, fieldcC, fieldcB, fieldS and fieldX absorb fieldaN in a chain, then fieldS is
        // rebuilt and folded into fieldu.
        state.fieldt = state.fieldaN ^ state.fieldt;
        state.fieldcC = state.fieldt ^ state.fieldcC;
        state.fieldcB = state.fieldaN ^ state.fieldcB;
        state.fieldS = state.fieldcB ^ state.fieldS;
        state.fieldX = state.fieldS ^ state.fieldX;
        state.fieldS = state.fieldH & ~state.fieldaN;
        state.fieldS = state.fieldbY ^ state.fieldS;
        state.fieldS = state.fieldS & ~state.fieldZ;
        state.fieldS = state.fieldau ^ state.fieldS;
        state.fieldS = state.fieldbt & ~state.fieldS;
        state.fieldS = state.fieldX ^ state.fieldS;
        state.fieldu = state.fieldS ^ state.fieldu;
        // (fielde | fieldu) & ~fielde reduces to fieldu & ~fielde; fieldX, fieldau, fieldbY and
        // fieldcB all start from fieldK | fieldS, with fieldK still at its entry value.
        state.fieldS = state.fielde | state.fieldu;
        state.fieldS = state.fieldS & ~state.fielde;
        state.fieldX = state.fieldK | state.fieldS;
        state.fieldX = state.fielde ^ state.fieldX;
        state.fieldau = state.fieldK | state.fieldS;
        state.fieldbY = state.fieldK | state.fieldS;
        state.fieldcB = state.fieldK | state.fieldS;
        state.fieldt = state.fielde & ~state.fieldu;
        state.fieldt = state.fieldt & ~state.fieldK;
        state.fieldt = state.fieldS ^ state.fieldt;
        state.fieldt = state.fieldbK & ~state.fieldt;
        // With fieldS = fieldu & fielde, fielde & ~fieldS reduces to fielde & ~fieldu.
        state.fieldS = state.fieldu & state.fielde;
        state.fieldaT = state.fielde & ~state.fieldS;
        state.fieldbI = state.fieldK | state.fieldaT;
        state.fieldbI = state.fieldS ^ state.fieldbI;
        // fieldS is set to fieldu & ~fielde again, since it held fieldu & fielde in between;
        // fieldau, fieldbk and fieldS branch from it.
        state.fieldS = state.fieldu & ~state.fielde;
        state.fieldau = state.fieldS ^ state.fieldau;
        state.fieldau = state.fieldbK & ~state.fieldau;
        state.fieldbk = state.fieldS & ~state.fieldK;
        state.fieldbk = state.fieldbK & ~state.fieldbk;
        state.fieldS = state.fieldS & ~state.fieldK;
        state.fieldS = state.fieldaT ^ state.fieldS;
        state.fieldau = state.fieldS ^ state.fieldau;
        state.fieldbk = state.fieldS ^ state.fieldbk;
        state.fieldS = state.fieldbK & state.fieldu;
        state.fieldaT = state.fieldu ^ state.fielde;
        state.fieldbY = state.fieldaT ^ state.fieldbY;
        state.fieldS = state.fieldbY ^ state.fieldS;
        state.fieldbY = state.fieldbK & state.fieldaT;
        state.fieldbY = state.fieldX ^ state.fieldbY;
        // fieldm is only read in this method; ANDing with it clears fieldbY wherever fieldm is 0.
        state.fieldbY = state.fieldbY & state.fieldm;
        state.fieldX = state.fieldK | state.fieldaT;
        state.fieldX = state.fieldu ^ state.fieldX;
        state.fieldt = state.fieldX ^ state.fieldt;
        state.fieldbY = state.fieldt ^ state.fieldbY;
        // fieldt must read fieldbY before fieldbY is masked: swapped, fieldt would be fieldbu &
        // ~(fieldbY & ~fieldbu), which is just fieldbu.
        state.fieldt = state.fieldbu & ~state.fieldbY;
        state.fieldbY = state.fieldbY & ~state.fieldbu;
        // fieldX is rebuilt from fieldK | fieldaT a second time, now XORed with fielde instead of
        // fieldu, because the fieldu version was consumed into fieldt.
        state.fieldX = state.fieldK | state.fieldaT;
        state.fieldX = state.fielde ^ state.fieldX;
        state.fieldaa = state.fieldbK & ~state.fieldX;
        state.fieldaa = state.fieldcB ^ state.fieldaa;
        state.fieldaa = state.fieldm & state.fieldaa;
        state.fieldaa = state.fieldau ^ state.fieldaa;
        state.fieldt = state.fieldaa ^ state.fieldt;
        // fieldal absorbs fieldt and then drives eight two-step selections: each pair is x =
        // fieldal & y (or & ~y) then x = z ^ x, so bits where fieldal is 0 take z unchanged and
        // bits where it is 1 take z ^ y or z ^ ~y.
        state.fieldal = state.fieldt ^ state.fieldal;
        state.fieldcw = state.fieldal & state.fieldcw;
        state.fieldcw = state.fieldck ^ state.fieldcw;
        state.fieldbM = state.fieldal & state.fieldbM;
        state.fieldbM = state.fieldcz ^ state.fieldbM;
        state.fieldaV = state.fieldal & ~state.fieldaV;
        state.fieldaV = state.fieldcm ^ state.fieldaV;
        state.fieldcs = state.fieldal & ~state.fieldcs;
        state.fieldcs = state.fieldch ^ state.fieldcs;
        state.fieldaE = state.fieldal & ~state.fieldaE;
        state.fieldaE = state.fieldaw ^ state.fieldaE;
        state.fieldbh = state.fieldal & state.fieldbh;
        state.fieldbh = state.fieldcj ^ state.fieldbh;
        state.fieldcA = state.fieldal & ~state.fieldcA;
        state.fieldcA = state.fieldby ^ state.fieldcA;
        state.fieldam = state.fieldal & state.fieldam;
        state.fieldam = state.fieldbO ^ state.fieldam;
        // fieldab absorbs fieldbY once fieldbY has taken fieldaa; the new fieldab is then read as
        // a mask in the fieldD-driven block near the end.
        state.fieldbY = state.fieldaa ^ state.fieldbY;
        state.fieldab = state.fieldbY ^ state.fieldab;
        state.fieldX = state.fieldbK & ~state.fieldX;
        state.fieldX = state.fielde ^ state.fieldX;
        state.fieldX = state.fieldm & ~state.fieldX;
        state.fieldX = state.fieldS ^ state.fieldX;
        state.fieldaT = state.fieldbK & state.fieldaT;
        state.fieldaT = state.fieldbI ^ state.fieldaT;
        state.fieldaT = state.fieldm & state.fieldaT;
        state.fieldaT = state.fieldbk ^ state.fieldaT;
        // fieldl absorbs fieldbk, built from fieldbu & ~fieldaT and fieldX; fieldbu is still at
        // its entry value here, since it is updated only after the fieldad step.
        state.fieldbk = state.fieldbu & ~state.fieldaT;
        state.fieldbk = state.fieldX ^ state.fieldbk;
        state.fieldl = state.fieldbk ^ state.fieldl;
        // (fieldl & ~fieldP) ^ fieldP gives fieldl | fieldP, and (fieldl & fieldP) ^ fieldP gives
        // fieldP & ~fieldl.
        state.fieldbk = state.fieldl & ~state.fieldP;
        state.fieldbk = state.fieldP ^ state.fieldbk;
        state.fieldbI = state.fieldl & state.fieldP;
        state.fieldS = state.fieldl & state.fieldP;
        state.fieldS = state.fieldP ^ state.fieldS;
        state.fieldbY = state.fieldS & ~state.fieldbE;
        state.fieldbY = state.fieldbI ^ state.fieldbY;
        state.fieldS = state.fieldS & ~state.fieldbE;
        state.fieldbI = state.fieldl & ~state.fieldP;
        // fieldaT is not written after this, so ((fieldaT & ~fieldbu) ^ fieldX) ^ fieldbt is what
        // every later read and the next call see.
        state.fieldaT = state.fieldaT & ~state.fieldbu;
        state.fieldaT = state.fieldX ^ state.fieldaT;
        state.fieldaT = state.fieldaT ^ state.fieldbt;
        // Several results coincide: fieldaa and fieldbO both equal fieldaT | fieldaF, and fieldcz
        // = fieldaF & ~(fieldaF & ~fieldaT) equals fieldch = fieldaF & fieldaT.
        state.fieldX = state.fieldaT & ~state.fieldaF;
        state.fieldaa = state.fieldX | state.fieldaF;
        state.fieldbO = state.fieldaT | state.fieldaF;
        state.fieldby = state.fieldap | state.fieldbO;
        state.fieldcj = state.fieldap | state.fieldbO;
        state.fieldaw = state.fieldaT ^ state.fieldaF;
        state.fieldch = state.fieldaF & state.fieldaT;
        state.fieldcm = state.fieldaF & ~state.fieldaT;
        state.fieldcj = state.fieldcm ^ state.fieldcj;
        state.fieldcz = state.fieldaF & ~state.fieldcm;
        // fieldcc at this point is fieldbY & fieldf from the fieldH block; it is folded into
        // fieldck before the chain reaches fieldbC.
        state.fieldck = state.fieldH & state.fieldaN;
        state.fieldck = state.fieldcc ^ state.fieldck;
        state.fieldbv = state.fieldck ^ state.fieldbv;
        state.fieldbv = state.fieldbv & ~state.fieldZ;
        state.fieldbv = state.fieldcC ^ state.fieldbv;
        state.fieldbv = state.fieldbt & state.fieldbv;
        state.fieldbv = state.fieldcD ^ state.fieldbv;
        // fieldbC is updated once here; the block after it masks the entry values of fieldca,
        // fieldbL, fieldaS, fieldcg, fieldbR, fielda, fieldav, fieldbA and fieldaA with it.
        state.fieldbC = state.fieldbv ^ state.fieldbC;
        state.fieldbv = state.fielda ^ state.fieldbC;
        state.fieldcD = state.fieldK | state.fieldbC;
        state.fieldcC = state.fieldbC & ~state.fieldW;
        state.fieldcC = state.fieldbL ^ state.fieldcC;
        state.fieldcC = state.fieldE | state.fieldcC;
        state.fieldck = state.fieldba & ~state.fieldbC;
        state.fieldck = state.fieldcF ^ state.fieldck;
        state.fieldck = state.fieldE | state.fieldck;
        // fieldd is read with its entry value here; its first write in this call comes a few steps
        // later, when it is rebuilt from fieldW and fieldbe.
        state.fieldca = state.fieldbC & ~state.fieldca;
        state.fieldca = state.fieldd ^ state.fieldca;
        state.fieldcC = state.fieldca ^ state.fieldcC;
        state.fieldca = state.fieldbC & state.fieldo;
        state.fieldca = state.fields ^ state.fieldca;
        state.fieldca = state.fieldE | state.fieldca;
        state.fieldca = state.fieldbv ^ state.fieldca;
        state.fieldbL = state.fieldbC & ~state.fieldbL;
        state.fieldbL = state.fieldW ^ state.fieldbL;
        state.fieldbL = state.fieldE | state.fieldbL;
        // (fieldbC & fieldba) ^ fieldba gives fieldba & ~fieldbC; fieldW is then reset to fieldbC
        // & ~fieldaP for the fieldbe chains.
        state.fieldW = state.fieldbC & state.fieldba;
        state.fieldW = state.fieldba ^ state.fieldW;
        state.fieldbv = state.fieldW & ~state.fieldE;
        state.fieldbv = state.fieldW ^ state.fieldbv;
        state.fieldbv = state.fieldbv | state.fieldM;
        state.fieldW = state.fieldbC & ~state.fieldaP;
        state.fields = state.fieldbe & state.fieldW;
        state.fieldd = state.fieldW ^ state.fieldbe;
        state.fieldd = state.fieldd & state.fieldK;
        state.fieldd = state.fieldd & ~state.fieldcF;
        state.fieldcc = state.fieldW & state.fieldK;
        state.fieldcg = state.fieldbC & ~state.fieldcg;
        state.fieldcg = state.fieldbH ^ state.fieldcg;
        state.fieldr = state.fieldcg ^ state.fieldr;
        state.fieldbv = state.fieldr ^ state.fieldbv;
        state.fieldbi = state.fieldbv ^ state.fieldbi;
        // fieldbv is reused for fieldP ^ fieldbi, and the masks that follow are all built from
        // fieldl, fieldP, fieldbi and fieldbE.
        state.fieldbv = state.fieldP ^ state.fieldbi;
        state.fieldr = state.fieldbv ^ state.fieldl;
        state.fieldr = state.fieldr | state.fieldbE;
        state.fieldcg = state.fieldl & ~state.fieldbv;
        state.fieldbH = state.fieldl & ~state.fieldbv;
        state.fieldbH = state.fieldbv ^ state.fieldbH;
        state.fieldbH = state.fieldbH | state.fieldbE;
        state.fieldt = state.fieldbi & ~state.fieldP;
        state.fieldbI = state.fieldt ^ state.fieldbI;
        state.fieldbI = state.fieldbE & state.fieldbI;
        state.fieldbI = state.fieldbk ^ state.fieldbI;
        state.fieldau = state.fieldbi & ~state.fieldt;
        state.fieldau = state.fieldl & ~state.fieldau;
        state.fieldau = state.fieldt ^ state.fieldau;
        state.fieldau = state.fieldau | state.fieldbE;
        state.fieldcB = state.fieldl & state.fieldt;
        state.fieldcB = state.fieldcB & ~state.fieldbE;
        state.fieldai = state.fieldt & ~state.fieldbE;
        state.fieldai = state.fieldl ^ state.fieldai;
        state.fieldcl = state.fieldt ^ state.fieldl;
        state.fieldbs = state.fieldcl | state.fieldbE;
        state.fieldbs = state.fieldbk ^ state.fieldbs;
        state.fieldbk = state.fieldl & ~state.fieldt;
        state.fieldbk = state.fieldbv ^ state.fieldbk;
        state.fieldbv = state.fieldbk | state.fieldbE;
        state.fieldbk = state.fieldbk ^ state.fieldbE;
        state.fieldi = state.fieldP & ~state.fieldbi;
        state.fieldcg = state.fieldi ^ state.fieldcg;
        state.fieldS = state.fieldcg ^ state.fieldS;
        // fieldi is fieldP & ~fieldbi here, so fieldbi | fieldi reduces to fieldbi | fieldP.
        state.fieldcg = state.fieldbi | state.fieldi;
        state.fieldaH = state.fieldl & state.fieldcg;
        state.fieldaH = state.fieldi ^ state.fieldaH;
        state.fieldcx = state.fieldbE & state.fieldcg;
        state.fieldcx = state.fieldcl ^ state.fieldcx;
        state.fieldcl = state.fieldl & state.fieldcg;
        state.fieldcl = state.fieldt ^ state.fieldcl;
        state.fieldcl = state.fieldcl ^ state.fieldbE;
        state.fieldce = state.fieldl & state.fieldcg;
        state.fieldce = state.fieldbi ^ state.fieldce;
        state.fieldce = state.fieldce | state.fieldbE;
        state.fieldi = state.fieldl & state.fieldi;
        state.fieldi = state.fieldt ^ state.fieldi;
        state.fieldce = state.fieldi ^ state.fieldce;
        state.fieldi = state.fieldl & state.fieldbi;
        state.fieldau = state.fieldi ^ state.fieldau;
        state.fieldi = state.fieldl & state.fieldbi;
        state.fieldt = state.fieldP & state.fieldbi;
        state.fieldi = state.fieldt ^ state.fieldi;
        state.fieldbH = state.fieldi ^ state.fieldbH;
        state.fieldt = state.fieldt ^ state.fieldl;
        state.fieldbv = state.fieldt ^ state.fieldbv;
        state.fieldt = state.fieldbi | state.fieldP;
        state.fieldt = state.fieldl & ~state.fieldt;
        state.fieldt = state.fieldcg ^ state.fieldt;
        state.fieldt = state.fieldt & ~state.fieldbE;
        state.fieldt = state.fieldaH ^ state.fieldt;
        state.fieldaS = state.fieldbC & ~state.fieldaS;
        state.fieldaS = state.fieldaU ^ state.fieldaS;
        state.fieldaS = state.fieldaS & ~state.fieldE;
        state.fieldaU = state.fieldaP ^ state.fieldbC;
        state.fieldcc = state.fieldaU ^ state.fieldcc;
        state.fieldcc = state.fieldcF | state.fieldcc;
        // (fieldbe & fieldbC) ^ (fieldaP & fieldbC) equals fieldbC & (fieldbe ^ fieldaP); fieldcg
        // keeps fieldaP & fieldbC and is read unchanged until it is rebuilt after the fieldk
        // update.
        state.fieldaH = state.fieldbe & state.fieldbC;
        state.fieldcg = state.fieldaP & state.fieldbC;
        state.fieldaH = state.fieldcg ^ state.fieldaH;
        state.fieldaH = state.fieldK | state.fieldaH;
        // (fieldbe & ~fieldcg) ^ fieldcg equals fieldbe | fieldcg, since the terms share no 1
        // bits; fieldbX and fieldbD start from the same fieldbe & ~fieldcg.
        state.fieldi = state.fieldbe & ~state.fieldcg;
        state.fieldi = state.fieldcg ^ state.fieldi;
        state.fieldi = state.fieldi & ~state.fieldcF;
        state.fieldbX = state.fieldbe & ~state.fieldcg;
        state.fieldbX = state.fieldW ^ state.fieldbX;
        state.fieldbX = state.fieldbX & ~state.fieldK;
        state.fieldbD = state.fieldbe & ~state.fieldcg;
        state.fieldbD = state.fieldbC ^ state.fieldbD;
        state.fieldbX = state.fieldbD ^ state.fieldbX;
        state.fieldd = state.fieldbX ^ state.fieldd;
        state.fieldd = state.fieldbK | state.fieldd;
        state.fieldbX = state.fieldbe & state.fieldcg;
        state.fieldbX = state.fieldW ^ state.fieldbX;
        state.fieldbX = state.fieldbX & ~state.fieldK;
        state.fieldbD = state.fieldbC & ~state.fieldcg;
        state.fieldbD = state.fieldbe & ~state.fieldbD;
        state.fieldbU = state.fieldbe & state.fieldcg;
        state.fieldbU = state.fieldK | state.fieldbU;
        state.fieldbU = state.fieldaU ^ state.fieldbU;
        state.fieldi = state.fieldbU ^ state.fieldi;
        state.fieldd = state.fieldi ^ state.fieldd;
        // fieldbn absorbs fieldd and then gates most of the values built from fieldaT and fieldaF;
        // (fieldbn & ~fieldcm) ^ fieldcm, for example, is fieldcm | fieldbn.
        state.fieldbn = state.fieldd ^ state.fieldbn;
        state.fieldaa = state.fieldbn & state.fieldaa;
        state.fieldaa = state.fieldcm ^ state.fieldaa;
        state.fieldaa = state.fieldap | state.fieldaa;
        state.fieldd = state.fieldbn & ~state.fieldcm;
        state.fieldd = state.fieldcm ^ state.fieldd;
        state.fieldi = state.fieldap | state.fieldd;
        state.fieldbU = state.fieldbn & ~state.fieldcm;
        state.fieldaU = state.fieldbn & state.fieldcm;
        state.fieldaU = state.fieldaF ^ state.fieldaU;
        state.fieldau = state.fieldbn & state.fieldau;
        state.fieldau = state.fieldbv ^ state.fieldau;
        state.fieldbv = state.fieldbn & state.fieldaT;
        state.fieldbv = state.fieldaw ^ state.fieldbv;
        // fieldbQ and fieldbw both start as fieldap | fieldbv and then take different terms,
        // fieldch and fieldaU.
        state.fieldbQ = state.fieldap | state.fieldbv;
        state.fieldbw = state.fieldap | state.fieldbv;
        state.fieldan = state.fieldbn & state.fieldaw;
        state.fieldby = state.fieldan ^ state.fieldby;
        state.fieldan = state.fieldbn & state.fieldX;
        state.fieldbN = state.fieldbn & state.fieldaT;
        state.fieldbN = state.fieldbN & ~state.fieldap;
        state.fieldbN = state.fieldaU ^ state.fieldbN;
        state.fieldr = state.fieldbn & ~state.fieldr;
        state.fieldr = state.fieldai ^ state.fieldr;
        state.fieldr = state.fieldcf & state.fieldr;
        state.fieldX = state.fieldX ^ state.fieldbn;
        state.fieldX = state.fieldap | state.fieldX;
        state.fieldX = state.fieldd ^ state.fieldX;
        // (fieldbn & fieldcm) ^ fieldcm gives fieldcm & ~fieldbn, which is then cleared where
        // fieldap is 1.
        state.fieldd = state.fieldbn & state.fieldcm;
        state.fieldd = state.fieldcm ^ state.fieldd;
        state.fieldd = state.fieldd & ~state.fieldap;
        state.fieldai = state.fieldap & ~state.fieldbn;
        state.fieldcm = state.fieldbn & state.fieldcm;
        state.fieldcm = state.fieldaT ^ state.fieldcm;
        state.fieldcm = state.fieldap | state.fieldcm;
        state.fieldaU = state.fieldbn & ~state.fieldaT;
        state.fieldaU = state.fieldaF ^ state.fieldaU;
        state.fieldaM = state.fieldaU & state.fieldap;
        state.fieldaM = state.fieldbv ^ state.fieldaM;
        state.fieldbw = state.fieldaU ^ state.fieldbw;
        state.fieldch = state.fieldbn & state.fieldch;
        state.fieldch = state.fieldbO ^ state.fieldch;
        state.fieldbQ = state.fieldch ^ state.fieldbQ;
        state.fieldch = state.fieldbn & ~state.fieldaF;
        state.fieldch = state.fieldaT ^ state.fieldch;
        state.fieldcm = state.fieldch ^ state.fieldcm;
        state.fieldce = state.fieldbn & ~state.fieldce;
        state.fieldce = state.fieldt ^ state.fieldce;
        state.fieldch = state.fieldbn & ~state.fieldaT;
        state.fieldch = state.fieldbO ^ state.fieldch;
        state.fieldcB = state.fieldbn & ~state.fieldcB;
        state.fieldcB = state.fieldbk ^ state.fieldcB;
        state.fieldr = state.fieldcB ^ state.fieldr;
        state.fieldo = state.fieldr ^ state.fieldo;
        state.fieldr = state.fieldbn & ~state.fieldaw;
        state.fieldr = state.fieldcz ^ state.fieldr;
        state.fieldr = state.fieldap | state.fieldr;
        state.fieldr = state.fieldch ^ state.fieldr;
        state.fieldch = state.fieldbn & state.fieldaT;
        state.fieldch = state.fieldaT ^ state.fieldch;
        state.fieldi = state.fieldch ^ state.fieldi;
        state.fieldcl = state.fieldcl | state.fieldbn;
        state.fieldcl = state.fieldt ^ state.fieldcl;
        state.fieldbH = state.fieldbn & ~state.fieldbH;
        state.fieldbH = state.fieldbI ^ state.fieldbH;
        state.fieldbH = state.fieldbH & state.fieldcf;
        state.fieldbH = state.fieldau ^ state.fieldbH;
        // fieldbb absorbs fieldbH here; every read above, including the ORs that forced bits to 1,
        // used its entry value.
        state.fieldbb = state.fieldbH ^ state.fieldbb;
        state.fieldS = state.fieldbn & state.fieldS;
        state.fieldS = state.fieldbY ^ state.fieldS;
        state.fieldS = state.fieldcf & ~state.fieldS;
        state.fieldS = state.fieldce ^ state.fieldS;
        state.fieldS = state.fieldS ^ state.fielday;
        // fieldce ends holding the complement of fieldS; fieldS is reused later, so fieldce is
        // where this result survives the call.
        state.fieldce = ~state.fieldS;
        state.fieldbs = state.fieldbn & ~state.fieldbs;
        state.fieldbs = state.fieldcx ^ state.fieldbs;
        state.fieldbs = state.fieldcf & ~state.fieldbs;
        state.fieldbs = state.fieldcl ^ state.fieldbs;
        state.fieldbs = state.fieldbs ^ state.fieldK;
        // fieldcl ends as the complement of fieldbs, which includes the entry fieldK; fieldK is
        // rewritten only after this.
        state.fieldcl = ~state.fieldbs;
        state.fieldaw = state.fieldaw ^ state.fieldbn;
        state.fieldaa = state.fieldaw ^ state.fieldaa;
        state.fieldbR = state.fieldbC & state.fieldbR;
        state.fieldbR = state.fieldcF ^ state.fieldbR;
        state.fieldbL = state.fieldbR ^ state.fieldbL;
        state.fieldbL = state.fieldM | state.fieldbL;
        // (fieldbe & fieldbC) ^ fieldbC gives fieldbC & ~fieldbe, which is cleared where fieldK is
        // 1 and XORed with fieldaP.
        state.fieldbR = state.fieldbe & state.fieldbC;
        state.fieldbR = state.fieldbC ^ state.fieldbR;
        state.fieldbR = state.fieldbR & ~state.fieldK;
        state.fieldbR = state.fieldaP ^ state.fieldbR;
        state.fieldbR = state.fieldcF | state.fieldbR;
        state.fieldaw = state.fieldbe & ~state.fieldbC;
        state.fieldaw = state.fieldaw & ~state.fieldK;
        state.fielda = state.fieldbC & ~state.fielda;
        state.fielda = state.fieldB ^ state.fielda;
        state.fieldck = state.fielda ^ state.fieldck;
        state.fieldbL = state.fieldck ^ state.fieldbL;
        // fieldZ absorbs fieldbL here; the masks from this point on use the new fieldZ, while the
        // earlier ORs with fieldZ used its entry value.
        state.fieldZ = state.fieldbL ^ state.fieldZ;
        state.fieldbL = state.fieldZ & ~state.fieldae;
        state.fieldck = state.fieldZ & ~state.fieldae;
        state.fieldav = state.fieldbC & ~state.fieldav;
        state.fieldav = state.fieldba ^ state.fieldav;
        state.fieldav = state.fieldav & ~state.fieldE;
        state.fieldbA = state.fieldbC & ~state.fieldbA;
        state.fieldbA = state.fieldaf ^ state.fieldbA;
        state.fieldaS = state.fieldbA ^ state.fieldaS;
        state.fieldaS = state.fieldaS & ~state.fieldM;
        state.fieldaS = state.fieldcC ^ state.fieldaS;
        state.fieldad = state.fieldaS ^ state.fieldad;
        // A second selection layer: fieldad chooses per bit between values already chosen by
        // fieldal, and the results go into fieldbu, fieldam, fieldaI and fieldk.
        state.fieldcs = state.fieldad & ~state.fieldcs;
        state.fieldcs = state.fieldcA ^ state.fieldcs;
        state.fieldbu = state.fieldcs ^ state.fieldbu;
        // fieldcs ends as the complement of the new fieldbu; fieldaE and fieldcw below likewise
        // end as complements of fieldam and fieldaI, and none of the three is written again.
        state.fieldcs = ~state.fieldbu;
        state.fieldam = state.fieldad & state.fieldam;
        state.fieldam = state.fieldaE ^ state.fieldam;
        state.fieldam = state.fieldam ^ state.fieldcF;
        state.fieldaE = ~state.fieldam;
        state.fieldcw = state.fieldad & ~state.fieldcw;
        state.fieldcw = state.fieldbh ^ state.fieldcw;
        state.fieldaI = state.fieldcw ^ state.fieldaI;
        state.fieldcw = ~state.fieldaI;
        state.fieldaV = state.fieldad & state.fieldaV;
        state.fieldaV = state.fieldbM ^ state.fieldaV;
        state.fieldk = state.fieldaV ^ state.fieldk;
        // fieldaV, already absorbed into fieldk, is reused for fieldbC ^ fieldbe and then for
        // fieldaP | fieldbC.
        state.fieldaV = state.fieldbC ^ state.fieldbe;
        state.fieldaH = state.fieldaV ^ state.fieldaH;
        state.fieldaV = state.fieldaP | state.fieldbC;
        state.fieldbM = state.fieldbe & ~state.fieldaV;
        state.fieldbM = state.fieldcg ^ state.fieldbM;
        // (fieldbe & fieldaV) ^ fieldaV gives fieldaV & ~fieldbe, which is then set where fieldK
        // is 1.
        state.fieldcg = state.fieldbe & state.fieldaV;
        state.fieldcg = state.fieldaV ^ state.fieldcg;
        state.fieldcg = state.fieldK | state.fieldcg;
        state.fieldcg = state.fieldbM ^ state.fieldcg;
        state.fields = state.fieldaV ^ state.fields;
        state.fields = state.fields & ~state.fieldcF;
        state.fields = state.fieldcg ^ state.fields;
        state.fieldcg = state.fieldbe & ~state.fieldaV;
        state.fieldcg = state.fieldaP ^ state.fieldcg;
        state.fieldcg = state.fieldcg & ~state.fieldK;
        state.fieldcg = state.fieldcy ^ state.fieldcg;
        state.fieldcc = state.fieldcg ^ state.fieldcc;
        state.fieldcg = state.fieldbe & ~state.fieldaV;
        state.fieldcg = state.fieldW ^ state.fieldcg;
        state.fieldcg = state.fieldcg & state.fieldK;
        state.fieldcg = state.fieldaP ^ state.fieldcg;
        state.fieldbR = state.fieldcg ^ state.fieldbR;
        state.fieldbR = state.fieldbR | state.fieldbK;
        state.fieldbR = state.fields ^ state.fieldbR;
        // fieldf is updated for the second time in this call; statements below see this value,
        // while the fieldH and fieldbY blocks above used the value after the first update.
        state.fieldf = state.fieldbR ^ state.fieldf;
        state.fieldbR = state.fieldf & ~state.fieldaG;
        // With fieldS = fieldf & ~fieldae, fieldf & ~fieldS reduces to fieldf & fieldae.
        state.fieldS = state.fieldf & ~state.fieldae;
        state.fieldcg = state.fieldf & ~state.fieldS;
        state.fieldcg = state.fieldZ & ~state.fieldcg;
        state.fieldck = state.fieldS ^ state.fieldck;
        state.fieldW = state.fieldS ^ state.fieldZ;
        state.fieldcy = state.fieldZ & state.fieldS;
        state.fieldbM = state.fieldZ & state.fieldS;
        state.fieldbh = state.fieldf & ~state.fieldaG;
        state.fieldbh = state.fieldv ^ state.fieldbh;
        state.fieldcA = state.fieldf & ~state.fieldv;
        // fieldcC and fieldaf both start as fieldaG | fieldaS, and fieldbA and fieldba both as
        // fieldaS & ~fieldaG; each pair later takes different terms.
        state.fieldaS = state.fieldf ^ state.fieldv;
        state.fieldcC = state.fieldaG | state.fieldaS;
        state.fieldbA = state.fieldaS & ~state.fieldaG;
        state.fieldaf = state.fieldaG | state.fieldaS;
        state.fieldba = state.fieldaS & ~state.fieldaG;
        state.fielda = state.fieldZ & state.fieldf;
        state.fieldcx = state.fieldZ & ~state.fieldf;
        state.fieldbY = state.fieldaG | state.fieldf;
        state.fieldbY = state.fieldaS ^ state.fieldbY;
        // (fieldv | fieldf) & ~fieldv reduces to fieldf & ~fieldv before it is ORed with fieldaG
        // into fieldau.
        state.fieldaS = state.fieldv | state.fieldf;
        state.fieldbH = state.fieldaG | state.fieldaS;
        state.fieldaS = state.fieldaS & ~state.fieldv;
        state.fieldau = state.fieldaG | state.fieldaS;
        state.fieldbH = state.fieldaS ^ state.fieldbH;
        state.fieldaS = state.fieldZ & state.fieldf;
        state.fieldbI = state.fieldZ & ~state.fieldf;
        state.fieldt = state.fieldae | state.fieldf;
        state.fieldch = state.fieldt ^ state.fieldZ;
        state.fieldcz = state.fieldZ & ~state.fieldt;
        state.fieldcz = state.fieldae ^ state.fieldcz;
        state.fieldcB = state.fieldZ & ~state.fieldt;
        state.fieldbL = state.fieldt ^ state.fieldbL;
        state.fieldbL = state.fieldaT & ~state.fieldbL;
        state.fieldt = state.fieldZ & ~state.fieldf;
        state.fieldt = state.fieldS ^ state.fieldt;
        // fieldv & ~(fieldf & fieldv) reduces to fieldv & ~fieldf, the same value fieldaJ takes
        // further down.
        state.fieldbk = state.fieldf & state.fieldv;
        state.fieldbO = state.fieldv & ~state.fieldbk;
        state.fieldcC = state.fieldbO ^ state.fieldcC;
        state.fieldba = state.fieldbO ^ state.fieldba;
        state.fieldaU = state.fieldaG | state.fieldbO;
        state.fieldaU = state.fieldbO ^ state.fieldaU;
        state.fieldbJ = state.fieldbk ^ state.fieldbJ;
        state.fieldbk = state.fieldae & ~state.fieldf;
        state.fieldbO = state.fieldZ & ~state.fieldbk;
        state.fieldcg = state.fieldbk ^ state.fieldcg;
        state.fieldaS = state.fieldbk ^ state.fieldaS;
        state.fieldbM = state.fieldbk ^ state.fieldbM;
        // (fieldae & ~fieldf) | fieldf reduces to fieldae | fieldf.
        state.fieldbv = state.fieldbk | state.fieldf;
        state.fieldcy = state.fieldbv ^ state.fieldcy;
        state.fieldbO = state.fieldbv ^ state.fieldbO;
        state.fieldbO = state.fieldaT & state.fieldbO;
        state.fieldbv = state.fieldZ & ~state.fieldbk;
        state.fieldbv = state.fieldbk ^ state.fieldbv;
        state.fieldas = state.fieldZ & state.fieldbk;
        state.fieldas = state.fieldS ^ state.fieldas;
        state.fieldbI = state.fieldbk ^ state.fieldbI;
        state.fieldcb = state.fieldbk ^ state.fieldZ;
        state.fieldaK = state.fieldZ & state.fieldf;
        state.fieldaK = state.fieldae ^ state.fieldaK;
        state.fieldaJ = state.fieldae ^ state.fieldf;
        state.fieldR = state.fieldZ & state.fieldaJ;
        state.fieldR = state.fieldae ^ state.fieldR;
        state.fieldaO = state.fieldaJ ^ state.fieldZ;
        state.fieldcx = state.fieldaJ ^ state.fieldcx;
        state.fieldaJ = state.fieldv & ~state.fieldf;
        state.fieldbR = state.fieldaJ ^ state.fieldbR;
        state.fieldar = state.fieldf ^ state.fieldaG;
        // fieldaV held fieldaP | fieldbC, so ANDing with ~fieldbC leaves fieldaP & ~fieldbC;
        // fieldK is rewritten for the first time in this call here.
        state.fieldaV = state.fieldaV & ~state.fieldbC;
        state.fieldK = state.fieldK | state.fieldaV;
        state.fieldK = state.fieldbD ^ state.fieldK;
        state.fieldK = state.fieldK & ~state.fieldcF;
        state.fieldbD = state.fieldbe & ~state.fieldbC;
        state.fieldbD = state.fieldbC ^ state.fieldbD;
        state.fieldbX = state.fieldbD ^ state.fieldbX;
        state.fieldK = state.fieldbX ^ state.fieldK;
        state.fieldK = state.fieldK & ~state.fieldbK;
        state.fieldK = state.fieldcc ^ state.fieldK;
        state.fieldbl = state.fieldK ^ state.fieldbl;
        // fieldK, fieldbD, fieldbf and fieldJ all start as fieldaL & ~fieldbl, and fieldbX and
        // fieldbo both equal fieldbl | fieldaL; fieldJ then becomes fieldaL & fieldbl before the
        // fieldbi and fieldbE steps.
        state.fieldK = state.fieldaL & ~state.fieldbl;
        state.fieldcc = state.fieldaL ^ state.fieldbl;
        state.fieldbX = state.fieldbl | state.fieldaL;
        state.fieldbD = state.fieldaL & ~state.fieldbl;
        state.fieldbo = state.fieldbl | state.fieldaL;
        state.fieldbf = state.fieldaL & ~state.fieldbl;
        state.fieldJ = state.fieldaL & ~state.fieldbl;
        state.fieldJ = state.fieldaL ^ state.fieldJ;
        state.fieldJ = state.fieldJ & state.fieldbi;
        state.fieldJ = state.fieldbE & ~state.fieldJ;
        // fieldD absorbs fieldav here; the mask chains that follow read the new fieldD, while the
        // fieldD reads above used its entry value.
        state.fieldaA = state.fieldbC & ~state.fieldaA;
        state.fieldaA = state.fieldB ^ state.fieldaA;
        state.fieldav = state.fieldaA ^ state.fieldav;
        state.fieldav = state.fieldav | state.fieldM;
        state.fieldav = state.fieldca ^ state.fieldav;
        state.fieldD = state.fieldav ^ state.fieldD;
        state.fieldav = state.fieldat & ~state.fieldD;
        state.fieldav = state.fieldL ^ state.fieldav;
        state.fieldav = state.fieldT | state.fieldav;
        state.fieldca = state.fieldcq & ~state.fieldD;
        state.fieldca = state.fieldcq ^ state.fieldca;
        state.fieldaA = state.fieldca & ~state.fieldT;
        state.fieldcA = state.fieldcA & state.fieldD;
        state.fieldcA = state.fieldaU ^ state.fieldcA;
        state.fieldcA = state.fieldL & state.fieldcA;
        state.fieldB = state.fieldD | state.fieldat;
        state.fieldB = state.fieldh ^ state.fieldB;
        state.fieldB = state.fieldT & ~state.fieldB;
        state.fieldbA = state.fieldD & ~state.fieldbA;
        state.fieldbA = state.fieldbH ^ state.fieldbA;
        state.fieldbH = state.fieldaX & ~state.fieldD;
        // (fieldD | fieldL) ^ fieldL reduces to fieldD & ~fieldL.
        state.fieldbV = state.fieldD | state.fieldL;
        state.fieldbV = state.fieldL ^ state.fieldbV;
        state.fieldaA = state.fieldbV ^ state.fieldaA;
        state.fieldbS = state.fieldbV ^ state.fieldbS;
        state.fieldbS = state.fieldab & ~state.fieldbS;
        state.fieldbS = state.fieldaA ^ state.fieldbS;
        state.fieldbV = state.fieldbV & ~state.fieldT;
        state.fieldaA = state.fieldD | state.fieldh;
        state.fieldbg = state.fieldT & ~state.fieldaA;
        state.fieldbg = state.fieldaX ^ state.fieldbg;
        state.fieldbg = state.fieldab & state.fieldbg;
        state.fieldn = state.fieldT & ~state.fieldaA;
        state.fieldn = state.fieldbH ^ state.fieldn;
        state.fieldbg = state.fieldn ^ state.fieldbg;
        state.fieldaA = state.fieldT & ~state.fieldaA;
        state.fieldaA = state.fieldL ^ state.fieldaA;
        state.fieldaA = state.fieldab & ~state.fieldaA;
        // fieldaq is still fieldL & ~fieldh; ORing in fieldD and XORing with fieldat builds the
        // value fieldbx absorbs.
        state.fieldaq = state.fieldD | state.fieldaq;
        state.fieldaq = state.fieldat ^ state.fieldaq;
        state.fieldbx = state.fieldaq ^ state.fieldbx;
        state.fieldaA = state.fieldbx ^ state.fieldaA;
        state.fieldbx = state.fieldct ^ state.fieldD;
        state.fieldbV = state.fieldbx ^ state.fieldbV;
        state.fieldcC = state.fieldcC & ~state.fieldD;
        state.fieldcC = state.fieldaU ^ state.fieldcC;
        state.fieldcC = state.fieldL & ~state.fieldcC;
        state.fieldaU = state.fieldaQ & ~state.fieldD;
        state.fieldaU = state.fieldcq ^ state.fieldaU;
        state.fieldaY = state.fieldaU ^ state.fieldaY;
        state.fieldaY = state.fieldab & state.fieldaY;
        state.fieldav = state.fieldaU ^ state.fieldav;
        state.fieldaQ = state.fieldaQ & ~state.fieldD;
        state.fieldaQ = state.fieldT & ~state.fieldaQ;
        state.fieldaQ = state.fieldbx ^ state.fieldaQ;
        state.fieldbh = state.fieldD & state.fieldbh;
        state.fieldbh = state.fieldar ^ state.fieldbh;
        state.fieldar = state.fieldT | state.fieldD;
        state.fieldaY = state.fieldar ^ state.fieldaY;
        state.fieldaf = state.fieldD | state.fieldaf;
        state.fieldaf = state.fieldaJ ^ state.fieldaf;
        state.fieldaf = state.fieldL & state.fieldaf;
        state.fieldaf = state.fieldbh ^ state.fieldaf;
        state.fieldaJ = state.fieldD & state.fieldaJ;
        state.fieldaJ = state.fieldau ^ state.fieldaJ;
        state.fieldaJ = state.fieldL & ~state.fieldaJ;
        state.fieldaJ = state.fieldbA ^ state.fieldaJ;
        state.fieldbA = state.fieldcq & ~state.fieldD;
        state.fieldbA = state.fieldct ^ state.fieldbA;
        state.fieldbA = state.fieldbA & ~state.fieldT;
        state.fieldbA = state.fieldca ^ state.fieldbA;
        state.fieldbA = state.fieldab & ~state.fieldbA;
        state.fieldbR = state.fieldD & state.fieldbR;
        state.fieldbR = state.fieldbY ^ state.fieldbR;
        state.fieldcC = state.fieldbR ^ state.fieldcC;
        state.fieldba = state.fieldD & ~state.fieldba;
        state.fieldba = state.fieldbJ ^ state.fieldba;
        state.fieldcA = state.fieldba ^ state.fieldcA;
        state.fieldba = state.fieldat & ~state.fieldD;
        state.fieldba = state.fieldaX ^ state.fieldba;
        state.fieldba = state.fieldba & ~state.fieldT;
        state.fieldba = state.fieldbx ^ state.fieldba;
        state.fieldbA = state.fieldba ^ state.fieldbA;
        state.fieldct = state.fieldD | state.fieldct;
        state.fieldct = state.fieldat ^ state.fieldct;
        state.fieldB = state.fieldct ^ state.fieldB;
        state.fieldB = state.fieldab & ~state.fieldB;
        state.fieldB = state.fieldbV ^ state.fieldB;
        // fieldh ^ (fieldh & ~fieldD) reduces to fieldh & fieldD before the fieldT, fieldab and
        // fieldav steps.
        state.fieldbV = state.fieldh & ~state.fieldD;
        state.fieldbV = state.fieldh ^ state.fieldbV;
        state.fieldbV = state.fieldbV & ~state.fieldT;
        state.fieldbV = state.fieldD ^ state.fieldbV;
        state.fieldbV = state.fieldab & state.fieldbV;
        state.fieldbV = state.fieldav ^ state.fieldbV;
        state.fieldcq = state.fieldcq & ~state.fieldD;
        state.fieldcq = state.fieldcq & state.fieldT;
        state.fieldcq = state.fieldab & ~state.fieldcq;
        state.fieldcq = state.fieldaQ ^ state.fieldcq;
        // fieldaQ is rebuilt as fieldbe & fieldaP & ~fieldbC and folded into both fieldcD and
        // fieldaw, which combine before fieldx absorbs them.
        state.fieldaQ = state.fieldaP & ~state.fieldbC;
        state.fieldaQ = state.fieldbe & state.fieldaQ;
        state.fieldcD = state.fieldaQ ^ state.fieldcD;
        state.fieldcD = state.fieldcF | state.fieldcD;
        state.fieldcD = state.fieldaV ^ state.fieldcD;
        state.fieldcD = state.fieldcD & ~state.fieldbK;
        state.fieldaw = state.fieldaQ ^ state.fieldaw;
        state.fieldaw = state.fieldcF | state.fieldaw;
        state.fieldaw = state.fieldaH ^ state.fieldaw;
        state.fieldcD = state.fieldaw ^ state.fieldcD;
        // fieldx is written only here in this method, by XOR with fieldcD.
        state.fieldx = state.fieldcD ^ state.fieldx;
        // fieldaN still holds the fieldbY ^ fieldf value formed earlier, so the call ends with
        // fieldaN = fieldH & ~(that XOR); fieldH is never written in this method.
        state.fieldaN = state.fieldH & ~state.fieldaN;
    }
}
