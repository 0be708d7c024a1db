package app.reminder.create;

public final class MotivationTextSaver extends r1.p.b.k implements r1.p.a.l<String, Boolean> {

    public final MotivationPresenter presenter;

    public MotivationTextSaver(MotivationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Boolean invoke(String str) {
        String str2 = str;
        r1.p.b.j.e(str2, "it");
        this.presenter.metaData.setMotivationText(str2);
        this.presenter.analytics.logEvent("task_moti_text_added");
        this.presenter.updateMotivationText();
        // Every text is accepted, including an empty one, which brings the placeholder back.
        return true;
    }
}
