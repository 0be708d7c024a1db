package app.mironex;

public final class TutorialListener extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final MiroNexSwipeGameFragment owner;
    public final boolean refresh;

    public TutorialListener(MiroNexSwipeGameFragment fragment, boolean refresh) {
        super(0);
        this.owner = fragment;
        this.refresh = refresh;
    }

    @Override
    public r1.k invoke() {
        if (this.refresh) {
            this.owner.startGame();
        }
        return r1.k.a;
    }
}
