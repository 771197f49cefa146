/*
 * Shows the services text asset in a scrollable view and sends four service buttons to one detail
 * screen. Each handler starts ServicesSubActivity with an int extra stored under that class's key.
 * The detail screen uses the value to choose its text and images, so the constants used here must
 * match its switch cases.
 */
package com.misaza.UKModels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServicesActivity extends Activity {

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_services );

		try
		{
			StringBuilder returnString = new StringBuilder();
			InputStream idata = getAssets().open( "content_services.txt" );
			BufferedReader in = new BufferedReader( new InputStreamReader(idata, "UTF-8") );
			String line = null;
			// readLine strips line breaks, so "\n" is appended after each line to keep the text's
			// original line layout.
			while ( (line = in.readLine()) != null )
			{
				returnString.append( line );
				returnString.append( "\n" );
			}
			in.close();
			
			TextView textviewServices = (TextView)findViewById( R.id.textviewServices );
			textviewServices.setText( returnString );
			textviewServices.setMovementMethod( new ScrollingMovementMethod() );
		}
		catch ( IOException e )
		{
			// A read failure is only logged, and the text view is left as the layout defines it.
			e.printStackTrace();
		}
	}
	
	
	
	public void onBack( View view )
	{
		finish();
	}
	
	
	
	/**
	 * The four handlers differ only in the value they send. For example, Portfolio sends 1, which
	 * the detail screen maps to the portfolio text, header, title and photo.
	 */
	public void onPortfolio( View view )
	{
		Intent intent = new Intent( ServicesActivity.this, ServicesSubActivity.class );
		intent.putExtra( ServicesSubActivity.EXTRA_KEY_CONTENT, ServicesSubActivity.EXTRA_CONTENT_Portfolio );
		startActivity( intent );
	}

	public void onZCard( View view )
	{
		Intent intent = new Intent( ServicesActivity.this, ServicesSubActivity.class );
		intent.putExtra( ServicesSubActivity.EXTRA_KEY_CONTENT, ServicesSubActivity.EXTRA_CONTENT_ZCard );
		startActivity( intent );
	}

	public void onEfolio( View view )
	{
		Intent intent = new Intent( ServicesActivity.this, ServicesSubActivity.class );
		intent.putExtra( ServicesSubActivity.EXTRA_KEY_CONTENT, ServicesSubActivity.EXTRA_CONTENT_Efolio );
		startActivity( intent );
	}

	public void onModelBootcamp( View view )
	{
		Intent intent = new Intent( ServicesActivity.this, ServicesSubActivity.class );
		intent.putExtra( ServicesSubActivity.EXTRA_KEY_CONTENT, ServicesSubActivity.EXTRA_CONTENT_ModelBootcamp );
		startActivity( intent );
	}

	

}
