/*
 * Fills a TutorialActivity with six steps when the activity is created. Each step carries a title,
 * body text, the shared background colour and an image resource, and is then handed to addStep one
 * after another. Only the first and fifth steps set a summary; the others leave that field at
 * whatever a new Step starts with.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;

import su.valvitro.memorieskeeper.R;

import tutorial.Step;
import tutorial.TutorialActivity;

public final class ASmartNoteTutorial extends TutorialActivity {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Step step = new Step();
      step.title = this.getString(R.string.smart_notes);
      step.text = this.getString(R.string.tutorial_1);
      // Every step reads its background from the same colour resource, resolved through
      // ContextCompat so the lookup works on every API level.
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.ic_launcher_foreground;
      step.summary = this.getString(R.string.tutorial_1_summary);
      this.addStep(step);
      // step points to a fresh object before each block, so the fields set next never touch the
      // object already passed to addStep.
      step = new Step();
      // The second step uses the _3 text resources and the third uses the _2 ones, so the order
      // shown here does not follow the resource numbering.
      step.title = this.getString(R.string.tutorial_title_3);
      step.text = this.getString(R.string.tutorial_3);
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.screenshot3_cut;
      this.addStep(step);
      step = new Step();
      step.title = this.getString(R.string.tutorial_title_2);
      step.text = this.getString(R.string.tutorial_2);
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.screenshot1_cut;
      this.addStep(step);
      step = new Step();
      step.title = this.getString(R.string.tutorial_title_4);
      step.text = this.getString(R.string.tutorial_4);
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.screenshot4_cut;
      this.addStep(step);
      step = new Step();
      step.title = this.getString(R.string.tutorial_title_5);
      step.text = this.getString(R.string.tutorial_5);
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.screenshot5_cut;
      step.summary = this.getString(R.string.tutorial_5_summary);
      this.addStep(step);
      step = new Step();
      step.title = this.getString(R.string.smart_notes);
      step.text = this.getString(R.string.tutorial_6);
      step.backgroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.background);
      step.imageRes = R.drawable.screenshot2_cut;
      this.addStep(step);
   }
}
